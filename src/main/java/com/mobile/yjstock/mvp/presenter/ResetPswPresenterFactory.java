/*
 * Supplies ResetPswPresenter objects through Dagger's Factory interface. Each get call runs
 * createPresenter, which asks the stored providers for a ResetPswContract model and view, builds
 * the presenter with them, and then passes the error handler, Application, image loader and app
 * manager to ResetPswPresenterInjector. Those four fields are written only after the constructor
 * returns, so it cannot use them.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.ResetPswContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link ResetPswPresenter} instances and injects their fields.
 */
public final class ResetPswPresenterFactory implements Factory<ResetPswPresenter> {
  /**
   * The model provider is typed to ResetPswModel and must match the presenter's constructor
   * parameter.
   */
  private final Provider<ResetPswContract.ResetPswModel> model;

  /**
   * Stored as a Provider like the model, so each build fetches the view again rather than reusing
   * one.
   */
  private final Provider<ResetPswContract.ResetPswView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Only records the six providers; none of them is called until a presenter is built.
   */
  public ResetPswPresenterFactory(Provider<ResetPswContract.ResetPswModel> model,
      Provider<ResetPswContract.ResetPswView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  @Override
  public ResetPswPresenter get() {
    return createPresenter();
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ResetPswPresenterFactory create(
      Provider<ResetPswContract.ResetPswModel> model,
      Provider<ResetPswContract.ResetPswView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new ResetPswPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public ResetPswPresenter createPresenter() {
    // Providers are asked in a fixed order, model first and app manager last; should any of them
    // throw, no presenter is returned.
    ResetPswPresenter instance = new ResetPswPresenter(model.get(), view.get());
    ResetPswPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    ResetPswPresenterInjector.injectApplication(instance, application.get());
    ResetPswPresenterInjector.injectImageLoader(instance, imageLoader.get());
    ResetPswPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
