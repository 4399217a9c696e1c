/*
 * Produces MinePresenter objects for Dagger's Factory interface from six stored providers.
 * createPresenter builds the presenter from a LiveInfoContract model and view, then
 * MinePresenterInjector fills in the error handler, Application, image loader and app manager.
 * Because those four are written after construction, the presenter constructor runs without them.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.LiveInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link MinePresenter} instances and injects their fields.
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {
  /**
   * Stored as a Provider, so the model is fetched anew at every build instead of once when the
   * factory is made.
   */
  private final Provider<LiveInfoContract.LiveInfoModel> model;

  private final Provider<LiveInfoContract.LiveInfoView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Records the providers without calling any of them.
   */
  public MinePresenterFactory(Provider<LiveInfoContract.LiveInfoModel> model,
      Provider<LiveInfoContract.LiveInfoView> view,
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
  public MinePresenter get() {
    return createPresenter();
  }

  /**
   * Static counterpart of the constructor with identical argument order.
   */
  public static MinePresenterFactory create(Provider<LiveInfoContract.LiveInfoModel> model,
      Provider<LiveInfoContract.LiveInfoView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader, Provider<AppManager> appManager) {
    return new MinePresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public MinePresenter createPresenter() {
    // Providers are asked in a fixed order, model first; an exception from any of them means no
    // presenter is returned.
    MinePresenter instance = new MinePresenter(model.get(), view.get());
    MinePresenterInjector.injectErrorHandler(instance, errorHandler.get());
    MinePresenterInjector.injectApplication(instance, application.get());
    MinePresenterInjector.injectImageLoader(instance, imageLoader.get());
    MinePresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
