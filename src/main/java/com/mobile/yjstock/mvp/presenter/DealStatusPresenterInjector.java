/*
 * Assigns the four framework dependencies of DealStatusPresenter to its fields. Each method is
 * independent of the others, and DealStatusPresenterFactory calls them right after construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealStatusPresenterInjector {
  public static void injectApplication(DealStatusPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DealStatusPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  /**
   * Stores the reference it is given, so the presenter uses the same ImageLoader object the
   * provider returned.
   */
  public static void injectImageLoader(DealStatusPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(DealStatusPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
