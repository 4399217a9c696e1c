package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.InformationContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates an InformationPresenter on each get, asking all six providers again.
 */
public final class InformationPresenterFactory implements b_2<InformationPresenter> {
  private final a_2<InformationContract.InformationModel> modelProvider;
  private final a_2<InformationContract.InformationView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;

  public InformationPresenterFactory(
      a_2<InformationContract.InformationModel> modelProvider,
      a_2<InformationContract.InformationView> viewProvider,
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
   * Static entry point that forwards the six providers to the constructor unchanged.
   */
  public static InformationPresenterFactory create(
      a_2<InformationContract.InformationModel> modelProvider,
      a_2<InformationContract.InformationView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new InformationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Model and view go into the constructor; the other four fields are injected afterwards and are
   * null until then.
   */
  public InformationPresenter get() {
    InformationPresenter instance = new InformationPresenter(modelProvider.b(), viewProvider.b());
    InformationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    InformationPresenterInjector.injectApplication(instance, applicationProvider.b());
    InformationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    InformationPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor required by b_2; it returns the result of get.
   */
  @Override
  public Object b() {
    return get();
  }
}
