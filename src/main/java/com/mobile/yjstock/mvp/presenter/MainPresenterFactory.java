package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.MainContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MainPresenter from MainContract's model and view plus four shared dependencies.
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {
  private final a_2<MainContract.Model> modelProvider;

  private final a_2<MainContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public MainPresenterFactory(
      a_2<MainContract.Model> modelProvider,
      a_2<MainContract.View> viewProvider,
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

  public static MainPresenterFactory create(
      a_2<MainContract.Model> modelProvider,
      a_2<MainContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a fresh instance each call. The four field injections happen only after the
   * constructor returns.
   */
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(modelProvider.b(), viewProvider.b());
    // Providers are read once per presenter built.
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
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
