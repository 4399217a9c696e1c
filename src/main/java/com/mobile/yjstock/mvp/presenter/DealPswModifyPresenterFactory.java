package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.PayPswModifyContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DealPswModifyPresenter each time get is called, resolving every provider again, so no
 * presenter or dependency is cached here.
 */
public final class DealPswModifyPresenterFactory implements b_2<DealPswModifyPresenter> {
  private final a_2<PayPswModifyContract.PayPswModifyModel> modelProvider;
  private final a_2<PayPswModifyContract.PayPswModifyView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;

  public DealPswModifyPresenterFactory(
      a_2<PayPswModifyContract.PayPswModifyModel> modelProvider,
      a_2<PayPswModifyContract.PayPswModifyView> viewProvider,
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
   * Static entry point that only forwards the six providers to the constructor, in the same order.
   */
  public static DealPswModifyPresenterFactory create(
      a_2<PayPswModifyContract.PayPswModifyModel> modelProvider,
      a_2<PayPswModifyContract.PayPswModifyView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new DealPswModifyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The model and view go through the constructor, the other four through field injection
   * afterwards; the presenter constructor therefore must not use those fields.
   */
  public DealPswModifyPresenter get() {
    // Each provider is asked once per get call, so whether the same model or view comes back
    // depends on the provider's own scope.
    DealPswModifyPresenter instance = new DealPswModifyPresenter(modelProvider.b(), viewProvider.b());
    DealPswModifyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    DealPswModifyPresenterInjector.injectApplication(instance, applicationProvider.b());
    DealPswModifyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    DealPswModifyPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor required by b_2; it returns the same fresh instance that get builds.
   */
  @Override
  public Object b() {
    return get();
  }
}
