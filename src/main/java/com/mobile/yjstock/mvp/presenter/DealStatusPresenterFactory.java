/*
 * Supplies DealStatusPresenter instances. A DealStatusContract model and view reach the presenter
 * through its constructor, and four framework objects are set through DealStatusPresenterInjector.
 * The factory stores providers only. All resolution happens inside get, which runs once per
 * requested presenter and returns a new object each time. get is marked @Override as the
 * implementation of the Provider method that Factory inherits.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.DealStatusContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealStatusPresenterFactory implements Factory<DealStatusPresenter> {
  /**
   * Each field is final and set once in the constructor, so the providers a factory uses never
   * change after it is created.
   */
  private final Provider<DealStatusContract.DealStatusModel> modelProvider;
  private final Provider<DealStatusContract.DealStatusView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public DealStatusPresenterFactory(
      Provider<DealStatusContract.DealStatusModel> modelProvider,
      Provider<DealStatusContract.DealStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the constructor with the same six providers in the same order.
   */
  public static DealStatusPresenterFactory create(
      Provider<DealStatusContract.DealStatusModel> modelProvider,
      Provider<DealStatusContract.DealStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DealStatusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public DealStatusPresenter get() {
    // The model and view are fetched here, before any injector runs, so they are the only
    // dependencies the constructor receives.
    DealStatusPresenter instance = new DealStatusPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows the constructor. Until these four lines finish, the presenter's
    // error handler, application, image loader and app manager fields do not hold the injected
    // values.
    DealStatusPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DealStatusPresenterInjector.injectApplication(instance, applicationProvider.get());
    DealStatusPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DealStatusPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
