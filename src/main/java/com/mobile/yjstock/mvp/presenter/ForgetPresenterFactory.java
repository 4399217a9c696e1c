/*
 * Turns six providers into ForgetPresenter objects. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager providers feed
 * ForgetPresenterInjector, which writes fields prefixed with m. Providers are stored at
 * construction and read only inside get, so the factory can exist before any dependency is ready,
 * as long as each one is ready by the first get.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.ForgetContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForgetPresenter on each get call; the model type is ForgetContract.ForgetModel.
 */
public final class ForgetPresenterFactory implements Factory<ForgetPresenter> {
  /**
   * These final references, each set once, are the only state the factory keeps.
   */
  private final Provider<ForgetContract.ForgetModel> modelProvider;
  private final Provider<ForgetContract.ForgetView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ForgetPresenterFactory(
      Provider<ForgetContract.ForgetModel> modelProvider,
      Provider<ForgetContract.ForgetView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // No dependency is resolved here.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static twin of the constructor, with no caching or validation.
   */
  public static ForgetPresenterFactory create(
      Provider<ForgetContract.ForgetModel> modelProvider,
      Provider<ForgetContract.ForgetView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ForgetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public ForgetPresenter get() {
    // Constructor injection runs before field injection, so ForgetPresenter's constructor cannot
    // use mErrorHandler, mApplication, mImageLoader or mAppManager.
    ForgetPresenter instance = new ForgetPresenter(modelProvider.get(), viewProvider.get());
    ForgetPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPresenterInjector.injectApplication(instance, applicationProvider.get());
    ForgetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The app manager is the fourth and last injection, so the returned presenter has all four
    // fields set.
    ForgetPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
