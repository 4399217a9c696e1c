/*
 * Static setters that assign one dependency each directly to a ResetPswPresenter field, so those
 * fields must stay non-private. ResetPswPresenterFactory calls all four once per presenter, after
 * construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link ResetPswPresenter}.
 */
public final class ResetPswPresenterInjector {
  /**
   * The value is stored without a null check, and a later call replaces it.
   */
  public static void injectErrorHandler(ResetPswPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ResetPswPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResetPswPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResetPswPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
