package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DetailPresenter from an ArticleReqContract model and view, plus a RecyclerView adapter
 * that is injected as a field.
 */
public final class DetailPresenterFactory implements b_2<DetailPresenter> {
  private final a_2<ArticleReqContract.ArticleReqModel> modelProvider;
  private final a_2<ArticleReqContract.ArticleReqView> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;
  /**
   * This is the only extra dependency compared with the six-provider factories; it must also be
   * passed to create and to the constructor.
   */
  private final a_2<RecyclerView.Adapter> adapterProvider;

  public DetailPresenterFactory(
      a_2<ArticleReqContract.ArticleReqModel> modelProvider,
      a_2<ArticleReqContract.ArticleReqView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the adapter provider last, matching the constructor order; swapping two providers of the
   * same type would not cause a compile error.
   */
  public static DetailPresenterFactory create(
      a_2<ArticleReqContract.ArticleReqModel> modelProvider,
      a_2<ArticleReqContract.ArticleReqView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    return new DetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * The adapter is injected last, after the other fields, so code in the constructor sees a null
   * adapter.
   */
  public DetailPresenter get() {
    DetailPresenter instance = new DetailPresenter(modelProvider.b(), viewProvider.b());
    DetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    DetailPresenterInjector.injectApplication(instance, applicationProvider.b());
    DetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    DetailPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    DetailPresenterInjector.injectAdapter(instance, adapterProvider.b());
    return instance;
  }

  /**
   * Untyped accessor from b_2 that returns a new DetailPresenter through get.
   */
  @Override
  public Object b() {
    return get();
  }
}
