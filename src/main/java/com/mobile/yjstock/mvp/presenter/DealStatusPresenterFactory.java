package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.DealStatusContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a DealStatusPresenter on every get, asking each provider again, so the factory itself
 * keeps no instance.
 */
public final class DealStatusPresenterFactory implements b_2<DealStatusPresenter> {
  private final a_2<DealStatusContract.DealStatusModel> modelProvider;
  private final a_2<DealStatusContract.DealStatusView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;

  public DealStatusPresenterFactory(
      a_2<DealStatusContract.DealStatusModel> modelProvider,
      a_2<DealStatusContract.DealStatusView> viewProvider,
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
   * Static entry point that forwards the six providers to the constructor without change.
   */
  public static DealStatusPresenterFactory create(
      a_2<DealStatusContract.DealStatusModel> modelProvider,
      a_2<DealStatusContract.DealStatusView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new DealStatusPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view are constructor arguments; the error handler, application, image loader and app
   * manager are set only after the object exists.
   */
  public DealStatusPresenter get() {
    DealStatusPresenter instance = new DealStatusPresenter(modelProvider.b(), viewProvider.b());
    DealStatusPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    DealStatusPresenterInjector.injectApplication(instance, applicationProvider.b());
    DealStatusPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    DealStatusPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor required by b_2; it returns a fresh presenter through get.
   */
  @Override
  public Object b() {
    return get();
  }
}
