package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.HigherDetailContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MasterDetailPresenter is wired with the HigherDetailContract model and view, not a contract
 * named after itself.
 */
public final class MasterDetailPresenterFactory implements b_2<MasterDetailPresenter> {
  private final a_2<HigherDetailContract.Model> modelProvider;

  private final a_2<HigherDetailContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Keeps the providers until get() resolves them.
   */
  public MasterDetailPresenterFactory(
      a_2<HigherDetailContract.Model> modelProvider,
      a_2<HigherDetailContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MasterDetailPresenterFactory create(
      a_2<HigherDetailContract.Model> modelProvider,
      a_2<HigherDetailContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new MasterDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A new presenter on every call. The constructor receives only model and view, and the other
   * fields are set afterwards.
   */
  public MasterDetailPresenter get() {
    MasterDetailPresenter instance =
        new MasterDetailPresenter(modelProvider.b(), viewProvider.b());
    // Each provider is resolved once for each presenter built.
    MasterDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    MasterDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    MasterDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    MasterDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped entry point that delegates to get().
   */
  @Override
  public Object b() {
    return get();
  }
}
