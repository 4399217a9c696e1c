package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the dependencies straight into LoginPresenter's fields.
 */
public final class LoginPresenterMembersInjector {
  public static void injectApplication(LoginPresenter instance, Application mApplication) {
    // Stores the value unchecked, null included.
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(LoginPresenter instance, c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      LoginPresenter instance, com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
