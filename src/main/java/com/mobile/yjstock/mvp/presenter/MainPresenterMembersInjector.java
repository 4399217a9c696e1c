package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign MainPresenter's fields directly.
 */
public final class MainPresenterMembersInjector {
  public static void injectApplication(MainPresenter instance, Application mApplication) {
    // No validation; a null is stored.
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(MainPresenter instance, c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      MainPresenter instance, com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
