/*
 * Static setters that assign each dependency into InquiryPresenter's application, appManager,
 * imageLoader or errorHandler field. They depend on package access to those fields. Values are
 * stored unchecked, including null, and each setter writes a separate field, so the order of the
 * calls does not matter.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryPresenterMembersInjector {
  public static void injectApplication(InquiryPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAppManager(InquiryPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      InquiryPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InquiryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
