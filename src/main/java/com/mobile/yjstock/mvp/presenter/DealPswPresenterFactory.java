package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.PayPswContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DealPswPresenter on every get call from a PayPswContract model and view, with no
 * caching in the factory.
 */
public final class DealPswPresenterFactory implements b_2<DealPswPresenter> {
  private final a_2<PayPswContract.PayPswModel> modelProvider;
  private final a_2<PayPswContract.PayPswView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;

  public DealPswPresenterFactory(
      a_2<PayPswContract.PayPswModel> modelProvider,
      a_2<PayPswContract.PayPswView> viewProvider,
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
   * Static entry point that passes the six providers to the constructor unchanged and in order.
   */
  public static DealPswPresenterFactory create(
      a_2<PayPswContract.PayPswModel> modelProvider,
      a_2<PayPswContract.PayPswView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new DealPswPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor arguments come first; the four injected fields stay null until the calls below
   * run, so the constructor cannot rely on them.
   */
  public DealPswPresenter get() {
    DealPswPresenter instance = new DealPswPresenter(modelProvider.b(), viewProvider.b());
    DealPswPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    DealPswPresenterInjector.injectApplication(instance, applicationProvider.b());
    DealPswPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    DealPswPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor from b_2 that delegates to get, so each call yields a new presenter.
   */
  @Override
  public Object b() {
    return get();
  }
}
