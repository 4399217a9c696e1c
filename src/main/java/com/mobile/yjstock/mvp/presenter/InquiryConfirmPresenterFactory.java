/*
 * Builds an InquiryConfirmPresenter on request. It passes a TradeFeeContract model and view to the
 * constructor, then sets the error handler, application, image loader and app manager through
 * InquiryConfirmPresenterMembersInjector. The six providers are kept from construction and only
 * read inside get(), so dependencies are resolved lazily, once per presenter built.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.mvp.contract.TradeFeeContract;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryConfirmPresenterFactory implements Factory<InquiryConfirmPresenter> {
  /**
   * The model and view providers use the TradeFeeContract types, not types named after this
   * presenter, so binding a different model or view means changing these types.
   */
  private final Provider<TradeFeeContract.TradeFeeModel> modelProvider;

  private final Provider<TradeFeeContract.TradeFeeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps references to the providers; nothing is resolved here, so a failing provider
   * surfaces at get().
   */
  public InquiryConfirmPresenterFactory(
      Provider<TradeFeeContract.TradeFeeModel> modelProvider,
      Provider<TradeFeeContract.TradeFeeView> viewProvider,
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
   * Static counterpart of the constructor with the same parameter order.
   */
  public static InquiryConfirmPresenterFactory create(
      Provider<TradeFeeContract.TradeFeeModel> modelProvider,
      Provider<TradeFeeContract.TradeFeeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InquiryConfirmPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public InquiryConfirmPresenter get() {
    InquiryConfirmPresenter instance =
        new InquiryConfirmPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after construction, so any logic in the presenter's constructor sees these
    // fields before this factory has assigned them.
    InquiryConfirmPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    InquiryConfirmPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InquiryConfirmPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InquiryConfirmPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
