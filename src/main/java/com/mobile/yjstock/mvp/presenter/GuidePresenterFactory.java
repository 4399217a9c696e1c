/*
 * Wires GuidePresenter instances from GuideContract model and view providers plus four framework
 * providers. get calls the constructor with the first two values. It then passes the rest one by
 * one to GuidePresenterInjector, which sets the matching m-prefixed fields. No instance is cached,
 * so each call to get yields a distinct presenter built from new calls to every provider.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.GuideContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  /**
   * Used only as constructor arguments inside get.
   */
  private final Provider<GuideContract.GuideModel> modelProvider;
  private final Provider<GuideContract.GuideView> viewProvider;
  /**
   * From here on, these providers are used only for field injection after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public GuidePresenterFactory(
      Provider<GuideContract.GuideModel> modelProvider,
      Provider<GuideContract.GuideView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Storing is all that happens here; a null provider fails only when get calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new factory on every call.
   */
  public static GuidePresenterFactory create(
      Provider<GuideContract.GuideModel> modelProvider,
      Provider<GuideContract.GuideView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public GuidePresenter get() {
    // The presenter exists from this point, but its four injected fields are not yet set.
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), viewProvider.get());
    GuidePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
