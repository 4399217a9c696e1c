/*
 * Creates presenters in a fixed sequence. It resolves the model and view and passes them to the
 * constructor. It then resolves the error handler, application, image loader, app manager and
 * adapter and injects them through InformationDetailPresenterInjector. The constructor or create
 * captures the seven providers, and they stay fixed for the factory's life. Each get produces a
 * new presenter, and the factory keeps no reference to the presenters it returned.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.ArticleListContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an InformationDetailPresenter from ArticleListContract types, plus a RecyclerView adapter
 * injected as a field.
 */
public final class InformationDetailPresenterFactory implements Factory<InformationDetailPresenter> {
  /**
   * Final fields, assigned once. The adapter provider at the end is the only one outside the
   * common set.
   */
  private final Provider<ArticleListContract.ArticleListModel> modelProvider;
  private final Provider<ArticleListContract.ArticleListView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<RecyclerView.Adapter> adapterProvider;

  public InformationDetailPresenterFactory(
      Provider<ArticleListContract.ArticleListModel> modelProvider,
      Provider<ArticleListContract.ArticleListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // Only stores the providers; none of them is invoked.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static form of the constructor, parameter for parameter.
   */
  public static InformationDetailPresenterFactory create(
      Provider<ArticleListContract.ArticleListModel> modelProvider,
      Provider<ArticleListContract.ArticleListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new InformationDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  public InformationDetailPresenter get() {
    // The constructor takes just the two contract objects. Everything else arrives after the
    // constructor returns, so code in the constructor cannot rely on the injected fields.
    InformationDetailPresenter instance = new InformationDetailPresenter(modelProvider.get(), viewProvider.get());
    InformationDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    InformationDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter comes last, after the four framework fields are in place.
    InformationDetailPresenterInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }
}
