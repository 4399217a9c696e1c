/*
 * Four static setters for GuidePresenter's mErrorHandler, mApplication, mImageLoader and
 * mAppManager. Each one assigns its argument and does nothing else.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterInjector {
  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The order of these methods does not matter to them, since none of them reads another field.
   */
  public static void injectAppManager(GuidePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(GuidePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
