package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.LiveContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the six-provider factories, this one also supplies a RecyclerView.Adapter to
 * LivePresenter.
 */
public final class LivePresenterFactory implements b_2<LivePresenter> {
  private final a_2<LiveContract.Model> modelProvider;

  private final a_2<LiveContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  private final a_2<RecyclerView.Adapter> adapterProvider;

  /**
   * The seventh parameter, the adapter provider, has to be passed last to match this order.
   */
  public LivePresenterFactory(
      a_2<LiveContract.Model> modelProvider,
      a_2<LiveContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static LivePresenterFactory create(
      a_2<LiveContract.Model> modelProvider,
      a_2<LiveContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    return new LivePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  /**
   * Builds a new presenter each call. Model and view go to the constructor; the error handler,
   * application, image loader, app manager and adapter are set afterwards.
   */
  public LivePresenter get() {
    LivePresenter instance = new LivePresenter(modelProvider.b(), viewProvider.b());
    LivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    LivePresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    LivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    LivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    // The adapter is set last, so it is still unset while the constructor runs.
    LivePresenterMembersInjector.injectAdapter(instance, adapterProvider.b());
    return instance;
  }

  /**
   * Untyped delegate to get().
   */
  @Override
  public Object b() {
    return get();
  }
}
