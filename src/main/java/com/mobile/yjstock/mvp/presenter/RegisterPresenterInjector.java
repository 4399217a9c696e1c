/*
 * Static setters that each write one dependency into a RegisterPresenter field, which requires
 * those fields to be reachable from this package. RegisterPresenterFactory calls all four right
 * after construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link RegisterPresenter}.
 */
public final class RegisterPresenterInjector {
  /**
   * Stores the argument unchecked, so a null is kept and a repeat call overwrites the old value.
   */
  public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
