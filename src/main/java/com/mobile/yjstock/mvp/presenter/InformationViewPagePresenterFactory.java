/*
 * Builds an InformationViewPagePresenter on request from six providers. The model and view go to
 * its constructor. The error handler, application, image loader and app manager are then written
 * into its fields through InformationViewPagePresenterMembersInjector. The providers are only
 * stored at construction and read inside get(), so no dependency is resolved until a presenter is
 * asked for.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.InformationViewPageContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationViewPagePresenterFactory implements Factory<InformationViewPagePresenter> {
  /**
   * Only the model and view providers feed the presenter's constructor; the other four are applied
   * after the object already exists.
   */
  private final Provider<InformationViewPageContract.InformationViewPageModel> modelProvider;

  private final Provider<InformationViewPageContract.InformationViewPageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them, so an exception thrown by a provider appears
   * on the first get() call rather than here.
   */
  public InformationViewPagePresenterFactory(
      Provider<InformationViewPageContract.InformationViewPageModel> modelProvider,
      Provider<InformationViewPageContract.InformationViewPageView> viewProvider,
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
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static InformationViewPagePresenterFactory create(
      Provider<InformationViewPageContract.InformationViewPageModel> modelProvider,
      Provider<InformationViewPageContract.InformationViewPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new InformationViewPagePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each call creates a new presenter and calls every provider exactly once, so whether
   * dependencies are shared between presenters is decided by the providers themselves.
   */
  public InformationViewPagePresenter get() {
    InformationViewPagePresenter instance =
        new InformationViewPagePresenter(modelProvider.get(), viewProvider.get());
    // Field injection starts only after the constructor has returned, so the presenter's
    // constructor cannot rely on these four fields having been set by this factory.
    InformationViewPagePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    InformationViewPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InformationViewPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InformationViewPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
