/*
 * Static setters writing each dependency into MainPresenter's application, appManager, imageLoader
 * or errorHandler field. They rely on package-level access to those fields. Values, null included,
 * are stored without checks, and each method writes a different field, so the call order is free.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector {
  public static void injectApplication(MainPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      MainPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
