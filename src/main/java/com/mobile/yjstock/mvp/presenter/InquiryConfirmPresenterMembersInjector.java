/*
 * Static helpers that write each dependency directly into InquiryConfirmPresenter's mApplication,
 * mAppManager, mImageLoader or mErrorHandler field. This works only because both classes share a
 * package. No null check is made, and since every method targets its own field, call order is
 * irrelevant to the outcome.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryConfirmPresenterMembersInjector {
  public static void injectApplication(
      InquiryConfirmPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(
      InquiryConfirmPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      InquiryConfirmPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(
      InquiryConfirmPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
