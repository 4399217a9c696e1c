/*
 * Static setters that each assign one dependency directly to a VersionPresenter field, which
 * therefore must not be private. VersionPresenterFactory calls all four once per presenter, after
 * construction.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injection helpers for {@link VersionPresenter}.
 */
public final class VersionPresenterInjector {
  /**
   * Stores the argument unchecked; a null is kept, and a second call replaces the first value.
   */
  public static void injectErrorHandler(VersionPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VersionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(VersionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(VersionPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
