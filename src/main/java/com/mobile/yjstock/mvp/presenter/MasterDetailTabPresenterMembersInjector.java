package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MasterDetailTabPresenter's fields, including the adapter; the fields must be
 * package-visible.
 */
public final class MasterDetailTabPresenterMembersInjector {
  public static void injectApplication(
      MasterDetailTabPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectAdapter(
      MasterDetailTabPresenter instance, RecyclerView.Adapter mAdapter) {
    // Stores the adapter as provided, null included.
    instance.mAdapter = mAdapter;
  }

  public static void injectAppManager(
      MasterDetailTabPresenter instance, c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      MasterDetailTabPresenter instance, com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(
      MasterDetailTabPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
