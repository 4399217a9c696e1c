package com.mobile.yjstock.mvp.presenter;

import a.a.b_2;

import android.app.Application;

import com.jess.arms.http.imageloader.c;
import com.mobile.yjstock.mvp.contract.InvitationContract;

import javax.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates InvitationPresenter from InvitationContract's model and view plus four shared
 * dependencies.
 */
public final class InvitationPresenterFactory implements b_2<InvitationPresenter> {
  private final a_2<InvitationContract.Model> modelProvider;

  private final a_2<InvitationContract.View> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c> imageLoaderProvider;

  private final a_2<com.jess.arms.b.c> appManagerProvider;

  /**
   * Stores the providers; nothing is resolved here.
   */
  public InvitationPresenterFactory(
      a_2<InvitationContract.Model> modelProvider,
      a_2<InvitationContract.View> viewProvider,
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

  public static InvitationPresenterFactory create(
      a_2<InvitationContract.Model> modelProvider,
      a_2<InvitationContract.View> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c> imageLoaderProvider,
      a_2<com.jess.arms.b.c> appManagerProvider) {
    return new InvitationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * A new instance per call. The constructor sees only model and view, and the other four fields
   * stay unset until the lines below run.
   */
  public InvitationPresenter get() {
    InvitationPresenter instance =
        new InvitationPresenter(modelProvider.b(), viewProvider.b());
    // Every provider is queried once for each presenter built.
    InvitationPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.b());
    InvitationPresenterMembersInjector.injectApplication(instance, applicationProvider.b());
    InvitationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    InvitationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }

  /**
   * Untyped entry point that forwards to get().
   */
  @Override
  public Object b() {
    return get();
  }
}
