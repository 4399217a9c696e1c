package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.InformationViewPageContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new InformationViewPagePresenter on every call to get(); nothing is cached here, so any
 * sharing depends on how the providers passed in behave.
 */
public final class InformationViewPagePresenterFactory implements b_2<InformationViewPagePresenter> {
  private final a_2<InformationViewPageContract.Model> modelProvider;

  private final a_2<InformationViewPageContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Holds the six providers without resolving them; nothing is fetched until get() runs, so
   * construction never fails on a dependency.
   */
  public InformationViewPagePresenterFactory(
      a_2<InformationViewPageContract.Model> modelProvider,
      a_2<InformationViewPageContract.View> viewProvider,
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

  public static InformationViewPagePresenterFactory create(
      a_2<InformationViewPageContract.Model> modelProvider,
      a_2<InformationViewPageContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new InformationViewPagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Model and view go through the constructor, and the other four are set on fields afterwards, so
   * the constructor body cannot rely on them being set yet.
   */
  public InformationViewPagePresenter get() {
    InformationViewPagePresenter instance =
        new InformationViewPagePresenter(modelProvider.b(), viewProvider.b());
    // Each provider is asked once per get(), so every presenter gets whatever that provider hands
    // out at that moment.
    InformationViewPagePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    InformationViewPagePresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    InformationViewPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    InformationViewPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped entry point of the factory interface; it only forwards to get().
   */
  @Override
  public Object b() {
    return get();
  }
}
