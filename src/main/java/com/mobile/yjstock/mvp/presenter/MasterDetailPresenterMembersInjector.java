/*
 * Static setters that assign each dependency into MasterDetailPresenter's application, appManager,
 * imageLoader or errorHandler field. They depend on sharing the presenter's package. Null is
 * stored like any other value, and since each setter touches only its own field, the order of the
 * calls does not matter.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MasterDetailPresenterMembersInjector {
  public static void injectApplication(MasterDetailPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAppManager(MasterDetailPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      MasterDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(MasterDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
