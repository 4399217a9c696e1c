/*
 * Static setters that write each dependency into LivePresenter's application, adapter, appManager,
 * imageLoader or errorHandler field. They rely on package access to those fields. The adapter is
 * taken as a raw RecyclerView.Adapter. Null values are stored unchecked, and since every method
 * targets a separate field, their order does not affect the result.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenterMembersInjector {
  public static void injectApplication(
      LivePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAdapter(
      LivePresenter instance, RecyclerView.Adapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectAppManager(
      LivePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      LivePresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(
      LivePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
