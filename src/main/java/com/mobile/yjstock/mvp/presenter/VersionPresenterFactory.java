/*
 * Produces VersionPresenter objects through Dagger's Factory interface. createPresenter fetches a
 * VersionContract model and view from the stored providers and passes them to the presenter
 * constructor. It then has VersionPresenterInjector write the error handler, Application, image
 * loader and app manager into its fields, which leaves those four unset while the constructor
 * runs.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.VersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link VersionPresenter} instances and injects their fields.
 */
public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  /**
   * A Provider rather than a value, so every build asks for the model again.
   */
  private final Provider<VersionContract.VersionModel> model;

  private final Provider<VersionContract.VersionView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Records the providers only; none is called until a presenter is built.
   */
  public VersionPresenterFactory(Provider<VersionContract.VersionModel> model,
      Provider<VersionContract.VersionView> view,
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
  public VersionPresenter get() {
    return createPresenter();
  }

  /**
   * Static form of the constructor, same parameter order.
   */
  public static VersionPresenterFactory create(
      Provider<VersionContract.VersionModel> model,
      Provider<VersionContract.VersionView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new VersionPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public VersionPresenter createPresenter() {
    // Dependencies are fetched in a fixed order, model first and app manager last; an exception
    // from any provider means no presenter is returned.
    VersionPresenter instance = new VersionPresenter(model.get(), view.get());
    VersionPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    VersionPresenterInjector.injectApplication(instance, application.get());
    VersionPresenterInjector.injectImageLoader(instance, imageLoader.get());
    VersionPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
