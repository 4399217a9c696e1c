/*
 * Builds SettingPresenter objects for Dagger's Factory interface, resolving each stored Provider
 * only when a presenter is made. A SettingContract model and view go to the presenter constructor.
 * SettingPresenterInjector then fills in the error handler, Application, image loader and app
 * manager, so those fields are unset during construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link SettingPresenter} instances and injects their fields.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * Kept as a Provider so the model is obtained afresh for each presenter, not once when the
   * factory is created.
   */
  private final Provider<SettingContract.SettingModel> model;

  private final Provider<SettingContract.SettingView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Just stores the providers; building the factory resolves no dependency.
   */
  public SettingPresenterFactory(Provider<SettingContract.SettingModel> model,
      Provider<SettingContract.SettingView> view,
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
  public SettingPresenter get() {
    return createPresenter();
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static SettingPresenterFactory create(
      Provider<SettingContract.SettingModel> model,
      Provider<SettingContract.SettingView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new SettingPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public SettingPresenter createPresenter() {
    // Providers are queried in a fixed order beginning with model and view; if one throws, no
    // presenter is returned.
    SettingPresenter instance = new SettingPresenter(model.get(), view.get());
    SettingPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    SettingPresenterInjector.injectApplication(instance, application.get());
    SettingPresenterInjector.injectImageLoader(instance, imageLoader.get());
    SettingPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
