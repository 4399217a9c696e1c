/*
 * Builds an InvitationPresenter on request. The InvitationContract model and view are passed to
 * its constructor, after which the error handler, application, image loader and app manager are
 * assigned through InvitationPresenterMembersInjector. Providers are held from construction and
 * only invoked inside get(), so each dependency is resolved lazily at presenter creation.
 */
package com.mobile.yjstock.mvp.presenter;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.mobile.yjstock.mvp.contract.InvitationContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationPresenterFactory implements Factory<InvitationPresenter> {
  /**
   * Model and view providers are consumed by the constructor; the four that follow are used for
   * field assignment afterwards.
   */
  private final Provider<InvitationContract.InvitationModel> modelProvider;

  private final Provider<InvitationContract.InvitationView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the providers as given without calling them, so problems in any provider show up only at
   * get().
   */
  public InvitationPresenterFactory(
      Provider<InvitationContract.InvitationModel> modelProvider,
      Provider<InvitationContract.InvitationView> viewProvider,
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
   * Static alternative to the constructor, with identical parameters and order.
   */
  public static InvitationPresenterFactory create(
      Provider<InvitationContract.InvitationModel> modelProvider,
      Provider<InvitationContract.InvitationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new InvitationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Every call produces a separate presenter and calls each provider once, so the scoping of the
   * providers decides whether dependencies are shared.
   */
  public InvitationPresenter get() {
    InvitationPresenter instance =
        new InvitationPresenter(modelProvider.get(), viewProvider.get());
    // The constructor has already finished when these setters run, so it cannot count on this
    // factory having filled these fields.
    InvitationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    InvitationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InvitationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    InvitationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
