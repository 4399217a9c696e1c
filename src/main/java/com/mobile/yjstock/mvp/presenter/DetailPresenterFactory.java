/*
 * Produces DetailPresenter objects, passing ArticleReqContract model and view types to the
 * constructor. It then injects five fields through DetailPresenterInjector: the four framework
 * objects plus a RecyclerView adapter. The constructor or create stores the seven providers, and
 * none is touched until get. Every get builds a new presenter and calls each provider once, in
 * this order: model, view, error handler, application, image loader, app manager, adapter.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPresenterFactory implements Factory<DetailPresenter> {
  private final Provider<ArticleReqContract.ArticleReqModel> modelProvider;
  private final Provider<ArticleReqContract.ArticleReqView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * This is the one provider beyond the common set. Its adapter goes into the presenter's adapter
   * field after the other four injections.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  public DetailPresenterFactory(
      Provider<ArticleReqContract.ArticleReqModel> modelProvider,
      Provider<ArticleReqContract.ArticleReqView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Assignment only; no provider is called or checked here.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor.
   */
  public static DetailPresenterFactory create(
      Provider<ArticleReqContract.ArticleReqModel> modelProvider,
      Provider<ArticleReqContract.ArticleReqView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new DetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  @Override
  public DetailPresenter get() {
    DetailPresenter instance = new DetailPresenter(modelProvider.get(), viewProvider.get());
    DetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    DetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is injected last, so it is the final field set before the presenter is returned.
    // If adapterProvider throws, the partly built presenter is never returned.
    DetailPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
