/*
 * Assigns HomePresenter's seven injected fields: the four framework objects, a Home list, a raw
 * RecyclerView.Adapter and a Banner. Each method stores the reference it receives, without copying
 * or checking it.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.data.entity.Home;
import com.youth.banner.Banner;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterInjector {
  public static void injectApplication(HomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAdapter(HomePresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(HomePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectBanner(HomePresenter instance, Banner mBanner) {
    instance.mBanner = mBanner;
  }

  /**
   * The list is stored by reference, so changes made through any other holder of the same list are
   * visible to the presenter.
   */
  public static void injectHomeList(HomePresenter instance, List<Home> mItems) {
    instance.mItems = mItems;
  }

  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
