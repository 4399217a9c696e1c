/*
 * Supplies InformationPresenter objects built from InformationContract model and view providers
 * through the constructor. Four framework objects are then set through
 * InformationPresenterInjector. The factory only keeps providers, and get does all the work. It
 * calls each provider once and returns a new presenter object on each call.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.InformationContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationPresenterFactory implements Factory<InformationPresenter> {
  /**
   * The model and view types must match what the InformationPresenter constructor takes, since get
   * passes them straight through.
   */
  private final Provider<InformationContract.InformationModel> modelProvider;
  private final Provider<InformationContract.InformationView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public InformationPresenterFactory(
      Provider<InformationContract.InformationModel> modelProvider,
      Provider<InformationContract.InformationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // No provider is read here, so creating the factory does not touch any dependency.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static method that returns a new factory holding the same providers.
   */
  public static InformationPresenterFactory create(
      Provider<InformationContract.InformationModel> modelProvider,
      Provider<InformationContract.InformationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new InformationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public InformationPresenter get() {
    // The model is resolved before the view, since Java evaluates arguments left to right.
    InformationPresenter instance = new InformationPresenter(modelProvider.get(), viewProvider.get());
    InformationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InformationPresenterInjector.injectApplication(instance, applicationProvider.get());
    InformationPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    // Every field set above was assigned on this same instance, which is returned with all four
    // injections done.
    return instance;
  }
}
