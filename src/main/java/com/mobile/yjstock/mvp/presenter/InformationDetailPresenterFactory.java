package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.ArticleContract2;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an InformationDetailPresenter from ArticleContract2 types, plus a RecyclerView adapter
 * injected as a field.
 */
public final class InformationDetailPresenterFactory implements b_2<InformationDetailPresenter> {
  private final a_2<ArticleContract2.ArticleContract2Model> modelProvider;
  private final a_2<ArticleContract2.ArticleContract2View> viewProvider;
  private final a_2<RxErrorHandler> errorHandlerProvider;
  private final a_2<Application> applicationProvider;
  private final a_2<c> imageLoaderProvider;
  private final a_2<com.jess.arms.b.c> appManagerProvider;
  /**
   * An extra provider beyond the standard six; it comes last in create, in the constructor and in
   * injection.
   */
  private final a_2<RecyclerView.Adapter> adapterProvider;

  public InformationDetailPresenterFactory(
      a_2<ArticleContract2.ArticleContract2Model> modelProvider,
      a_2<ArticleContract2.ArticleContract2View> viewProvider,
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
   * The adapter provider is last; it must match the constructor order, because providers of the
   * same type are not checked by the compiler.
   */
  public static InformationDetailPresenterFactory create(
      a_2<ArticleContract2.ArticleContract2Model> modelProvider,
      a_2<ArticleContract2.ArticleContract2View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider,
      a_2<RecyclerView.Adapter> adapterProvider) {
    return new InformationDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  /**
   * Constructor first, then five field injections ending with the adapter; none of these fields
   * are set while the constructor runs.
   */
  public InformationDetailPresenter get() {
    InformationDetailPresenter instance = new InformationDetailPresenter(modelProvider.b(), viewProvider.b());
    InformationDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.b());
    InformationDetailPresenterInjector.injectApplication(instance, applicationProvider.b());
    InformationDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    InformationDetailPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    InformationDetailPresenterInjector.injectAdapter(instance, adapterProvider.b());
    return instance;
  }

  /**
   * Untyped accessor for b_2; it delegates to get, so each call returns a new presenter.
   */
  @Override
  public Object b() {
    return get();
  }
}
