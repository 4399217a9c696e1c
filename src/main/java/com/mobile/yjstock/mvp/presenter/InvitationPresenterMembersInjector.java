/*
 * Static setters that place each dependency into InvitationPresenter's application, appManager,
 * imageLoader or errorHandler field. Package-level visibility of those fields is required. Nothing
 * is validated, so null is stored as-is, and because the fields are distinct the calls can run in
 * any order.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitationPresenterMembersInjector {
  public static void injectApplication(InvitationPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAppManager(InvitationPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      InvitationPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InvitationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
