/*
 * Builds ConfirmBuyPresenter objects for Dagger's Factory interface, asking each stored Provider
 * for its dependency only when a presenter is built. The presenter is constructed from a
 * CipherContract model and view. ConfirmBuyPresenterInjector then writes the error handler,
 * Application, image loader and app manager into its fields, so those four fields are still unset
 * while the constructor body runs.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.CipherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link ConfirmBuyPresenter} instances and injects their fields.
 */
public final class ConfirmBuyPresenterFactory implements Factory<ConfirmBuyPresenter> {
  /**
   * Kept as a Provider rather than a resolved value, so each build asks again and gets whatever
   * the provider returns at that moment.
   */
  private final Provider<CipherContract.CipherModel> model;

  private final Provider<CipherContract.CipherView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Only records the six providers and calls none of them, so creating the factory triggers no
   * dependency lookups.
   */
  public ConfirmBuyPresenterFactory(Provider<CipherContract.CipherModel> model,
      Provider<CipherContract.CipherView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Each call builds a separate presenter, because createPresenter uses new every time.
   */
  @Override
  public ConfirmBuyPresenter get() {
    return createPresenter();
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static ConfirmBuyPresenterFactory create(
      Provider<CipherContract.CipherModel> model,
      Provider<CipherContract.CipherView> view,
      Provider<RxErrorHandler> errorHandler, Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new ConfirmBuyPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public ConfirmBuyPresenter createPresenter() {
    // Model and view are the only constructor arguments; the other four dependencies arrive
    // afterward as field writes.
    ConfirmBuyPresenter instance = new ConfirmBuyPresenter(model.get(), view.get());
    ConfirmBuyPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    ConfirmBuyPresenterInjector.injectApplication(instance, application.get());
    ConfirmBuyPresenterInjector.injectImageLoader(instance, imageLoader.get());
    ConfirmBuyPresenterInjector.injectAppManager(instance, appManager.get());
    // If any provider's get throws before this point, no presenter is returned.
    return instance;
  }
}
