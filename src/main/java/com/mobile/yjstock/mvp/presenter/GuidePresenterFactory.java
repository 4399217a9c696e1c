package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.GuideContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a GuidePresenter on every get; each provider is queried again, with no caching here.
 */
public final class GuidePresenterFactory implements b_2<GuidePresenter> {
  private final a_2<GuideContract.GuideModel> modelProvider;
  private final a_2<GuideContract.GuideView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;

  public GuidePresenterFactory(
      a_2<GuideContract.GuideModel> modelProvider,
      a_2<GuideContract.GuideView> viewProvider,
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
   * Static entry point that forwards all six providers to the constructor in order.
   */
  public static GuidePresenterFactory create(
      a_2<GuideContract.GuideModel> modelProvider,
      a_2<GuideContract.GuideView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The constructor receives only the model and view; the four injected fields are set after it
   * returns.
   */
  public GuidePresenter get() {
    GuidePresenter instance = new GuidePresenter(modelProvider.b(), viewProvider.b());
    GuidePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    GuidePresenterInjector.injectApplication(instance, applicationProvider.b());
    GuidePresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    GuidePresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped accessor required by b_2; it simply calls get.
   */
  @Override
  public Object b() {
    return get();
  }
}
