/*
 * Static setters that write one dependency each straight into a WebviewPresenter field, so those
 * fields must remain visible within this package. WebviewPresenterFactory calls all four after
 * construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link WebviewPresenter}.
 */
public final class WebviewPresenterInjector {
  /**
   * No null check is made; the passed value, even null, replaces whatever was there.
   */
  public static void injectErrorHandler(WebviewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WebviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WebviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WebviewPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
