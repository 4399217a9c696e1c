/*
 * Sets DetailPresenter fields one at a time. The adapter field takes a RecyclerView.Adapter as a
 * raw type, so no item or view holder type is checked on assignment. Each method is a single write
 * with no checks.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPresenterInjector {
  public static void injectApplication(DetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * DetailPresenterFactory.get calls this last. A null adapter is stored without complaint.
   */
  public static void injectAdapter(DetailPresenter instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAppManager(DetailPresenter instance,
      AppManager mAppManager) {
    instance.appManager = mAppManager;
  }

  public static void injectImageLoader(DetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectErrorHandler(DetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }
}
