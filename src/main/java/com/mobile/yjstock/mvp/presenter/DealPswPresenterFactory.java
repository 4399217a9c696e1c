/*
 * Creates DealPswPresenter objects in two phases. First the constructor receives a PayPswContract
 * model and view. Then DealPswPresenterInjector sets the error handler, application, image loader
 * and app manager fields. The six providers are captured once and kept final. Every get call asks
 * each provider again and wires a new presenter, so the factory itself holds no presenter state.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.PayPswContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealPswPresenterFactory implements Factory<DealPswPresenter> {
  /**
   * The model and view providers are used in the constructor call; the other four are used after
   * it.
   */
  private final Provider<PayPswContract.PayPswModel> modelProvider;
  private final Provider<PayPswContract.PayPswView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DealPswPresenterFactory(
      Provider<PayPswContract.PayPswModel> modelProvider,
      Provider<PayPswContract.PayPswView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only assignment happens here; a null provider would not fail until get calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method with the same parameters, in the same order, as the constructor.
   */
  public static DealPswPresenterFactory create(
      Provider<PayPswContract.PayPswModel> modelProvider,
      Provider<PayPswContract.PayPswView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DealPswPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view are resolved before any injection takes place. After that come the error
   * handler, application, image loader and app manager. A provider that throws stops the chain,
   * and no presenter is returned.
   */
  public DealPswPresenter get() {
    DealPswPresenter instance = new DealPswPresenter(modelProvider.get(), viewProvider.get());
    DealPswPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DealPswPresenterInjector.injectApplication(instance, applicationProvider.get());
    DealPswPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DealPswPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
