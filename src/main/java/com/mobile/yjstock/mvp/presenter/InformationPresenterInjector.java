package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters for InformationPresenter used after construction; values are stored without
 * validation.
 */
public final class InformationPresenterInjector {
  public static void injectApplication(InformationPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * This c is com.jess.arms.b.c, separate from the imageloader c in the next method.
   */
  public static void injectAppManager(InformationPresenter instance,
      c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(InformationPresenter instance,
      com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InformationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
