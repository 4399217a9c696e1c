/*
 * Builds a LoginPresenter on request. The LoginContract model and view go into its constructor,
 * followed by the error handler, application, image loader and app manager set through
 * LoginPresenterMembersInjector. The providers are kept from construction and read only in get(),
 * so each dependency is resolved when a presenter is created.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.LoginContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Only the model and view reach the constructor; the remaining providers supply values written
   * into fields afterwards.
   */
  private final Provider<LoginContract.LoginModel> modelProvider;

  private final Provider<LoginContract.LoginView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them, so a failing provider is noticed only at get().
   */
  public LoginPresenterFactory(
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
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
   * Static method equivalent to calling the constructor directly.
   */
  public static LoginPresenterFactory create(
      Provider<LoginContract.LoginModel> modelProvider,
      Provider<LoginContract.LoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a new LoginPresenter on every call, pulling exactly one value from each provider.
   */
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Injection happens after construction, so the constructor runs before this factory has set
    // these fields.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
