package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the injected values directly into the presenter's fields, with no checks.
 */
public final class InquiryPresenterMembersInjector {
  public static void injectApplication(InquiryPresenter instance, Application mApplication) {
    // A null argument is stored as is.
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(InquiryPresenter instance, c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      InquiryPresenter instance, com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InquiryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
