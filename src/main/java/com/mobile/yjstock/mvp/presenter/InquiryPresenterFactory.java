package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.ReferPriceContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * InquiryPresenter is built from the ReferPriceContract model and view, so changing that contract
 * changes what this factory wires.
 */
public final class InquiryPresenterFactory implements b_2<InquiryPresenter> {
  private final a_2<ReferPriceContract.Model> modelProvider;

  private final a_2<ReferPriceContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public InquiryPresenterFactory(
      a_2<ReferPriceContract.Model> modelProvider,
      a_2<ReferPriceContract.View> viewProvider,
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

  public static InquiryPresenterFactory create(
      a_2<ReferPriceContract.Model> modelProvider,
      a_2<ReferPriceContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new InquiryPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns a new presenter each time. Only model and view exist during the constructor; the other
   * fields are set after it.
   */
  public InquiryPresenter get() {
    InquiryPresenter instance = new InquiryPresenter(modelProvider.b(), viewProvider.b());
    // Injection order has no effect here, since each setter only assigns one field.
    InquiryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    InquiryPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    InquiryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    InquiryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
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
