/*
 * Static setters that each store one dependency directly in a ConfirmBuyPresenter field, which
 * only works while those fields stay visible within this package. ConfirmBuyPresenterFactory calls
 * all four right after construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link ConfirmBuyPresenter}.
 */
public final class ConfirmBuyPresenterInjector {
  /**
   * No argument is checked, so a null is stored as is and a later call replaces the earlier value.
   */
  public static void injectErrorHandler(ConfirmBuyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ConfirmBuyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConfirmBuyPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConfirmBuyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
