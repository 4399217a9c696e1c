/*
 * Static assignments into InformationDetailPresenter's m-prefixed fields, one method per
 * dependency. The factory calls all five after construction. Nothing here checks for null or for a
 * field that is already set.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationDetailPresenterInjector {
  public static void injectApplication(InformationDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Takes the raw RecyclerView.Adapter type, so any adapter subtype is accepted and stored as is.
   */
  public static void injectAdapter(InformationDetailPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectAppManager(InformationDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(InformationDetailPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InformationDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
