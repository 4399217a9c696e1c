/*
 * Supplies ConfirmSellPresenter objects through Dagger's Factory interface. Each get call runs
 * createPresenter, which asks the stored providers for a SellCheckContract model and view and
 * passes them to the presenter constructor. It then hands the remaining four dependencies to
 * ConfirmSellPresenterInjector one field at a time, so those fields are unset while the
 * constructor runs.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.SellCheckContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link ConfirmSellPresenter} instances and injects their fields.
 */
public final class ConfirmSellPresenterFactory implements Factory<ConfirmSellPresenter> {
  /**
   * Providers are stored instead of values, so every build queries them again rather than reusing
   * one resolved model.
   */
  private final Provider<SellCheckContract.SellCheckModel> model;

  private final Provider<SellCheckContract.SellCheckView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Just records the providers; none is called here, so building the factory has none of their
   * side effects.
   */
  public ConfirmSellPresenterFactory(Provider<SellCheckContract.SellCheckModel> model,
      Provider<SellCheckContract.SellCheckView> view,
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
  public ConfirmSellPresenter get() {
    return createPresenter();
  }

  /**
   * Same as the constructor, taking its arguments in the same order.
   */
  public static ConfirmSellPresenterFactory create(
      Provider<SellCheckContract.SellCheckModel> model,
      Provider<SellCheckContract.SellCheckView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new ConfirmSellPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public ConfirmSellPresenter createPresenter() {
    // Providers are queried in a fixed order, model first and app manager last; if any of them
    // throws, no presenter is returned.
    ConfirmSellPresenter instance = new ConfirmSellPresenter(model.get(), view.get());
    ConfirmSellPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    ConfirmSellPresenterInjector.injectApplication(instance, application.get());
    ConfirmSellPresenterInjector.injectImageLoader(instance, imageLoader.get());
    ConfirmSellPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
