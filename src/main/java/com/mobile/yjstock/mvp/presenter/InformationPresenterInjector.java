/*
 * Four single-assignment setters for InformationPresenter's injected fields.
 * InformationPresenterFactory calls them in this order: error handler, application, image loader,
 * app manager.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationPresenterInjector {
  public static void injectApplication(InformationPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * The field is written directly, so it cannot be private in InformationPresenter. A null
   * argument is stored without a check.
   */
  public static void injectAppManager(InformationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(InformationPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InformationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
