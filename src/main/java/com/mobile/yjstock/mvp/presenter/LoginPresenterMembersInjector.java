/*
 * Static setters that assign each dependency to LoginPresenter's application, appManager,
 * imageLoader or errorHandler field. This needs the fields to be visible in the package. No checks
 * are done, null included, and the calls are independent because each writes its own field.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterMembersInjector {
  public static void injectApplication(LoginPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      LoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
