/*
 * Static setters that each store one dependency in a MasterPresenter field, relying on those
 * fields being visible within this package. MasterPresenterFactory calls all six once per new
 * presenter. No argument is checked, so a null is stored as is.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.mobile.yjstock.data.entity.HigherRes;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link MasterPresenter}.
 */
public final class MasterPresenterInjector {
  public static void injectErrorHandler(MasterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(MasterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MasterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MasterPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The argument lands in the field named higherList; the list reference itself is stored, not a
   * copy.
   */
  public static void injectHigherResList(MasterPresenter instance,
      List<HigherRes> higherResList) {
    instance.higherList = higherResList;
  }

  /**
   * Assigned as a raw Adapter, so no item type is checked here.
   */
  public static void injectAdapter(MasterPresenter instance,
      RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
