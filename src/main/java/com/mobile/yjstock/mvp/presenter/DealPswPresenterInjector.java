/*
 * Holds one static method for each injected field of DealPswPresenter. Each method does a single
 * assignment and returns nothing, which leaves the order of calls up to the caller.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealPswPresenterInjector {
  public static void injectApplication(DealPswPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DealPswPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(DealPswPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  /**
   * Overwrites any earlier value, so calling this twice keeps the second handler.
   */
  public static void injectErrorHandler(DealPswPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
