/*
 * Static setters that write one dependency each straight into a ConfirmSellPresenter field, so
 * those fields must stay non-private. The factory calls all four once per new presenter, after its
 * constructor has finished.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link ConfirmSellPresenter}.
 */
public final class ConfirmSellPresenterInjector {
  /**
   * Stores the argument without a null check; calling again overwrites the previous handler.
   */
  public static void injectErrorHandler(ConfirmSellPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConfirmSellPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConfirmSellPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConfirmSellPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
