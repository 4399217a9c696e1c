/*
 * Builds a LivePresenter on request. The LiveContract model and view go to its constructor, and
 * five further dependencies follow through LivePresenterMembersInjector: error handler,
 * application, image loader, app manager and a RecyclerView adapter. All seven providers are
 * stored at construction and only called inside get(), so dependencies are resolved lazily and
 * once per presenter.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.LiveContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenterFactory implements Factory<LivePresenter> {
  private final Provider<LiveContract.LiveModel> modelProvider;

  private final Provider<LiveContract.LiveView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Extra provider not present in the six-provider factories: a RecyclerView.Adapter, declared as
   * a raw type, that get() injects last.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Stores all seven providers; none is called here, so provider failures surface on the first
   * get().
   */
  public LivePresenterFactory(
      Provider<LiveContract.LiveModel> modelProvider,
      Provider<LiveContract.LiveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static counterpart of the constructor; the adapter provider comes last in both.
   */
  public static LivePresenterFactory create(
      Provider<LiveContract.LiveModel> modelProvider,
      Provider<LiveContract.LiveView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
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
   * Each call creates a new LivePresenter and calls all seven providers once, so a shared adapter
   * or app manager across presenters depends entirely on the providers.
   */
  public LivePresenter get() {
    LivePresenter instance = new LivePresenter(modelProvider.get(), viewProvider.get());
    // These assignments follow the constructor, so the constructor cannot rely on any of these
    // five fields having been set by this factory.
    LivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LivePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LivePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
