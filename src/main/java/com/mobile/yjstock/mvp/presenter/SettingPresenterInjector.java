/*
 * Static setters that write one dependency each into a SettingPresenter field, relying on those
 * fields being visible within this package. SettingPresenterFactory calls all four after
 * constructing the presenter.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link SettingPresenter}.
 */
public final class SettingPresenterInjector {
  /**
   * No null check is made, so the argument, even null, overwrites the current value.
   */
  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
