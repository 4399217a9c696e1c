/*
 * Static setters that each write one dependency straight into a DealPswModifyPresenter field; the
 * factory calls all four right after constructing the presenter.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealPswModifyPresenterInjector {
  /**
   * There is no null check: a null argument is stored as is, and a null instance throws
   * NullPointerException. The target fields cannot be private, because this class writes them from
   * outside.
   */
  public static void injectApplication(DealPswModifyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(DealPswModifyPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(DealPswModifyPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(DealPswModifyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
