/*
 * Builds a MainPresenter on request. The MainContract model and view go to the constructor, then
 * the error handler, application, image loader and app manager are assigned through
 * MainPresenterMembersInjector. Providers are stored at construction and invoked only within
 * get(), so dependencies are resolved on demand.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.MainContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * The model and view providers feed the constructor; the next four supply fields set after it.
   */
  private final Provider<MainContract.MainModel> modelProvider;

  private final Provider<MainContract.MainView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Retains the providers unchanged without invoking them, so any provider failure appears at
   * get().
   */
  public MainPresenterFactory(
      Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method mirroring the constructor's parameters.
   */
  public static MainPresenterFactory create(
      Provider<MainContract.MainModel> modelProvider,
      Provider<MainContract.MainView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call builds a separate MainPresenter and asks every provider for one value, so dependency
   * sharing is set by the providers.
   */
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // The constructor completes before these setters run, so it sees these fields unset by this
    // factory.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
