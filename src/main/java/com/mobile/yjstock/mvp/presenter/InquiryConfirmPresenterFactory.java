package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.TradeFeeContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds InquiryConfirmPresenter from the TradeFeeContract model and view, not from a contract
 * named after the presenter.
 */
public final class InquiryConfirmPresenterFactory implements b_2<InquiryConfirmPresenter> {
  private final a_2<TradeFeeContract.Model> modelProvider;

  private final a_2<TradeFeeContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public InquiryConfirmPresenterFactory(
      a_2<TradeFeeContract.Model> modelProvider,
      a_2<TradeFeeContract.View> viewProvider,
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

  public static InquiryConfirmPresenterFactory create(
      a_2<TradeFeeContract.Model> modelProvider,
      a_2<TradeFeeContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new InquiryConfirmPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A fresh presenter per call. The constructor gets model and view, and the remaining four fields
   * are filled in after it returns.
   */
  public InquiryConfirmPresenter get() {
    InquiryConfirmPresenter instance =
        new InquiryConfirmPresenter(modelProvider.b(), viewProvider.b());
    // Providers are read in a fixed order: model, view, error handler, application, image loader,
    // app manager.
    InquiryConfirmPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    InquiryConfirmPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    InquiryConfirmPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    InquiryConfirmPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped form of get(); it just delegates.
   */
  @Override
  public Object b() {
    return get();
  }
}
