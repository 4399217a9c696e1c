/*
 * Builds an InquiryPresenter on request. A ReferPriceContract model and view go into the
 * constructor, and the error handler, application, image loader and app manager are then assigned
 * through InquiryPresenterMembersInjector. The six providers are held from construction and first
 * read in get(), so nothing is resolved before a presenter is requested.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.ReferPriceContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryPresenterFactory implements Factory<InquiryPresenter> {
  /**
   * The model and view are typed by ReferPriceContract, so the presenter's constructor must accept
   * these types.
   */
  private final Provider<ReferPriceContract.ReferPriceModel> modelProvider;

  private final Provider<ReferPriceContract.ReferPriceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without invoking them, so errors from a provider appear only when get()
   * runs.
   */
  public InquiryPresenterFactory(
      Provider<ReferPriceContract.ReferPriceModel> modelProvider,
      Provider<ReferPriceContract.ReferPriceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method doing exactly what the constructor does.
   */
  public static InquiryPresenterFactory create(
      Provider<ReferPriceContract.ReferPriceModel> modelProvider,
      Provider<ReferPriceContract.ReferPriceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InquiryPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public InquiryPresenter get() {
    InquiryPresenter instance = new InquiryPresenter(modelProvider.get(), viewProvider.get());
    // Runs after the constructor, so these fields are not yet set by this factory while the
    // constructor executes.
    InquiryPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InquiryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InquiryPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InquiryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
