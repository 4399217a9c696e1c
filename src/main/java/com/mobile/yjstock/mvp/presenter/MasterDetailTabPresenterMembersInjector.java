/*
 * Static setters that write each dependency into MasterDetailTabPresenter's application, adapter,
 * appManager, imageLoader or errorHandler field. Access depends on both classes sharing a package.
 * The adapter is accepted as a raw RecyclerView.Adapter. No value is checked, so null is stored as
 * given, and because every method writes a distinct field, their call order does not change the
 * outcome.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MasterDetailTabPresenterMembersInjector {
  public static void injectApplication(
      MasterDetailTabPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  public static void injectAdapter(
      MasterDetailTabPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectAppManager(
      MasterDetailTabPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(
      MasterDetailTabPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(
      MasterDetailTabPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
