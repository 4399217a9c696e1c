/*
 * Static setters that each assign one value straight into a field of InformationViewPagePresenter:
 * mApplication, mAppManager, mImageLoader or mErrorHandler. Sharing the package is what gives them
 * that field access. Values, null included, are stored unchecked, and because each method writes a
 * different field, the order of the calls does not change the result.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationViewPagePresenterMembersInjector {
  public static void injectApplication(
      InformationViewPagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(
      InformationViewPagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      InformationViewPagePresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(
      InformationViewPagePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
