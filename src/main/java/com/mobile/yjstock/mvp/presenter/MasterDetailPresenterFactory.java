/*
 * Builds a MasterDetailPresenter on request. A HigherDetailContract model and view go into its
 * constructor, and the error handler, application, image loader and app manager are assigned
 * through MasterDetailPresenterMembersInjector. The providers are kept from construction and read
 * only in get(), so dependencies are resolved per presenter.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.HigherDetailContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MasterDetailPresenterFactory implements Factory<MasterDetailPresenter> {
  /**
   * The model and view are typed by HigherDetailContract, so the presenter's constructor must
   * accept exactly these types.
   */
  private final Provider<HigherDetailContract.HigherDetailModel> modelProvider;

  private final Provider<HigherDetailContract.HigherDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so provider failures show up only when get() is
   * called.
   */
  public MasterDetailPresenterFactory(
      Provider<HigherDetailContract.HigherDetailModel> modelProvider,
      Provider<HigherDetailContract.HigherDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MasterDetailPresenterFactory create(
      Provider<HigherDetailContract.HigherDetailModel> modelProvider,
      Provider<HigherDetailContract.HigherDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MasterDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call creates a new MasterDetailPresenter and calls every provider once, so whether
   * instances are shared depends on the providers.
   */
  public MasterDetailPresenter get() {
    MasterDetailPresenter instance =
        new MasterDetailPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor returns, so the constructor cannot depend on these fields being
    // set by this factory.
    MasterDetailPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MasterDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MasterDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MasterDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
