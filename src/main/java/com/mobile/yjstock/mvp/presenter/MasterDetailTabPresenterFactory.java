package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.DealContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MasterDetailTabPresenter from DealContract's model and view, and, like
 * LivePresenterFactory, adds a RecyclerView.Adapter.
 */
public final class MasterDetailTabPresenterFactory implements b_2<MasterDetailTabPresenter> {
  private final a_2<DealContract.Model> modelProvider;

  private final a_2<DealContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  private final a_2<RecyclerView.Adapter> adapterProvider;

  /**
   * Seven providers, with the adapter last; create() and callers must keep this order.
   */
  public MasterDetailTabPresenterFactory(
      a_2<DealContract.Model> modelProvider,
      a_2<DealContract.View> viewProvider,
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

  public static MasterDetailTabPresenterFactory create(
      a_2<DealContract.Model> modelProvider,
      a_2<DealContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    return new MasterDetailTabPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }

  /**
   * A new presenter per call. Model and view go through the constructor; error handler,
   * application, image loader, app manager and adapter are set after it.
   */
  public MasterDetailTabPresenter get() {
    MasterDetailTabPresenter instance =
        new MasterDetailTabPresenter(modelProvider.b(), viewProvider.b());
    MasterDetailTabPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    MasterDetailTabPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    MasterDetailTabPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    MasterDetailTabPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    // The adapter is injected last, so the constructor cannot use it.
    MasterDetailTabPresenterMembersInjector.injectAdapter(instance, adapterProvider.b());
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
