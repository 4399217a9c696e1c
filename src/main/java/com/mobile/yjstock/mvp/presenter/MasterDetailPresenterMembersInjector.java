package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters the factory calls after constructing MasterDetailPresenter.
 */
public final class MasterDetailPresenterMembersInjector {
  public static void injectApplication(MasterDetailPresenter instance, Application mApplication) {
    // Assigns without a null check.
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(MasterDetailPresenter instance, c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      MasterDetailPresenter instance, com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(MasterDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
