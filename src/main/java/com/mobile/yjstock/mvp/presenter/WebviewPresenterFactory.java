/*
 * Creates WebviewPresenter objects for Dagger's Factory interface, asking each stored Provider for
 * its value only at build time. A WebviewContract model and view are passed to the presenter
 * constructor. WebviewPresenterInjector then writes the error handler, Application, image loader
 * and app manager into its fields, so the constructor runs without them.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.WebviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link WebviewPresenter} instances and injects their fields.
 */
public final class WebviewPresenterFactory implements Factory<WebviewPresenter> {
  /**
   * Held as a Provider so each presenter build fetches the model again instead of sharing one
   * resolved value.
   */
  private final Provider<WebviewContract.WebviewModel> model;

  private final Provider<WebviewContract.WebviewView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Only stores the six providers; no dependency is looked up here.
   */
  public WebviewPresenterFactory(Provider<WebviewContract.WebviewModel> model,
      Provider<WebviewContract.WebviewView> view,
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
  public WebviewPresenter get() {
    return createPresenter();
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static WebviewPresenterFactory create(
      Provider<WebviewContract.WebviewModel> model,
      Provider<WebviewContract.WebviewView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new WebviewPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public WebviewPresenter createPresenter() {
    // Providers are queried in a fixed order beginning with model; if any of them throws, no
    // presenter is returned.
    WebviewPresenter instance = new WebviewPresenter(model.get(), view.get());
    WebviewPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    WebviewPresenterInjector.injectApplication(instance, application.get());
    WebviewPresenterInjector.injectImageLoader(instance, imageLoader.get());
    WebviewPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
