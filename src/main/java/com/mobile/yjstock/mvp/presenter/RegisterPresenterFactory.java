/*
 * Creates RegisterPresenter objects for Dagger's Factory interface. The six stored providers are
 * queried only inside createPresenter: an ArticleContract model and view go to the presenter
 * constructor, and RegisterPresenterInjector then writes the error handler, Application, image
 * loader and app manager into its fields. Those four fields are therefore unset while the
 * constructor body runs.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.ArticleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link RegisterPresenter} instances and injects their fields.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  /**
   * Holding the Provider instead of a model means each presenter build asks for the model again.
   */
  private final Provider<ArticleContract.ArticleModel> model;

  private final Provider<ArticleContract.ArticleView> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Only stores the providers; no lookup happens until createPresenter.
   */
  public RegisterPresenterFactory(Provider<ArticleContract.ArticleModel> model,
      Provider<ArticleContract.ArticleView> view,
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
  public RegisterPresenter get() {
    return createPresenter();
  }

  /**
   * Static alternative to the constructor, same argument order.
   */
  public static RegisterPresenterFactory create(
      Provider<ArticleContract.ArticleModel> model,
      Provider<ArticleContract.ArticleView> view, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager) {
    return new RegisterPresenterFactory(model, view, errorHandler, application, imageLoader, appManager);
  }

  public RegisterPresenter createPresenter() {
    // Dependencies are requested in a fixed order starting with model and view; if any provider
    // throws, no presenter is returned.
    RegisterPresenter instance = new RegisterPresenter(model.get(), view.get());
    RegisterPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    RegisterPresenterInjector.injectApplication(instance, application.get());
    RegisterPresenterInjector.injectImageLoader(instance, imageLoader.get());
    RegisterPresenterInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
