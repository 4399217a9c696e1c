package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.LoginContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginPresenter from LoginContract's model and view plus four shared dependencies.
 */
public final class LoginPresenterFactory implements b_2<LoginPresenter> {
  private final a_2<LoginContract.Model> modelProvider;

  private final a_2<LoginContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Only keeps the providers; they are resolved lazily in get().
   */
  public LoginPresenterFactory(
      a_2<LoginContract.Model> modelProvider,
      a_2<LoginContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static LoginPresenterFactory create(
      a_2<LoginContract.Model> modelProvider,
      a_2<LoginContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A new presenter per call. Only model and view are available during its constructor.
   */
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(modelProvider.b(), viewProvider.b());
    // Each provider is asked once per build.
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped form of get().
   */
  @Override
  public Object b() {
    return get();
  }
}
