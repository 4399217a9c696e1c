/*
 * Builds a DealPswModifyPresenter on demand from six stored providers, in the Dagger Factory
 * shape. The constructor and create only keep the providers, and nothing is resolved until get.
 * get first asks the model and view providers and passes their values to the presenter
 * constructor. It then pulls the other four values and hands each one to
 * DealPswModifyPresenterInjector to set a field. The model and view types come from
 * PayPswModifyContract.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.PayPswModifyContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealPswModifyPresenterFactory implements Factory<DealPswModifyPresenter> {
  /**
   * The two contract providers feed the constructor call in get. The four below are used only for
   * field injection after construction.
   */
  private final Provider<PayPswModifyContract.PayPswModifyModel> modelProvider;
  private final Provider<PayPswModifyContract.PayPswModifyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public DealPswModifyPresenterFactory(
      Provider<PayPswModifyContract.PayPswModifyModel> modelProvider,
      Provider<PayPswModifyContract.PayPswModifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Each provider is stored without calling get, so building the factory does no dependency
    // work. A null provider fails only later, when get calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, with the same six providers in the same order; it adds
   * no checks or caching.
   */
  public static DealPswModifyPresenterFactory create(
      Provider<PayPswModifyContract.PayPswModifyModel> modelProvider,
      Provider<PayPswModifyContract.PayPswModifyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DealPswModifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a new presenter on every call. Whether two presenters share an error handler or
   * another dependency depends on what each provider returns. The injected fields are set only
   * after the constructor returns, so the constructor cannot read them. Java evaluates the
   * constructor arguments left to right, so the model is resolved before the view.
   */
  public DealPswModifyPresenter get() {
    DealPswModifyPresenter instance = new DealPswModifyPresenter(modelProvider.get(), viewProvider.get());
    DealPswModifyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DealPswModifyPresenterInjector.injectApplication(instance, applicationProvider.get());
    DealPswModifyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // This is the last step. If any provider above throws, no presenter is returned.
    DealPswModifyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
