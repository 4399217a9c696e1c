package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.ForgetContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForgetPresenter on each get call; the model type is ForgetContract.ForgetModel2.
 */
public final class ForgetPresenterFactory implements b_2<ForgetPresenter> {
  private final a_2<ForgetContract.ForgetModel2> modelProvider;
  private final a_2<ForgetContract.ForgetView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;

  public ForgetPresenterFactory(
      a_2<ForgetContract.ForgetModel2> modelProvider,
      a_2<ForgetContract.ForgetView> viewProvider,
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

  /**
   * Static entry point that passes the six providers straight to the constructor.
   */
  public static ForgetPresenterFactory create(
      a_2<ForgetContract.ForgetModel2> modelProvider,
      a_2<ForgetContract.ForgetView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new ForgetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view are constructor arguments; the other four fields are assigned afterwards and
   * are null while the constructor runs.
   */
  public ForgetPresenter get() {
    ForgetPresenter instance = new ForgetPresenter(modelProvider.b(), viewProvider.b());
    ForgetPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    ForgetPresenterInjector.injectApplication(instance, applicationProvider.b());
    ForgetPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    ForgetPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor for b_2; it delegates to get and returns a new instance each time.
   */
  @Override
  public Object b() {
    return get();
  }
}
