/*
 * Writes each of ForgetPresenter's four injected fields directly. The field names carry an m
 * prefix, while the method names do not.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterInjector {
  public static void injectApplication(ForgetPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(ForgetPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(ForgetPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Replaces whatever mErrorHandler held before, with no null check.
   */
  public static void injectErrorHandler(ForgetPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
