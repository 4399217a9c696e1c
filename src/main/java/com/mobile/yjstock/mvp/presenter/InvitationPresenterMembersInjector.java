package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field writers used by the factory; the target fields must remain package-visible.
 */
public final class InvitationPresenterMembersInjector {
  public static void injectApplication(InvitationPresenter instance, Application mApplication) {
    // Assigns without validation, so a null is kept.
    instance.mApplication = mApplication;
  }

  public static void injectAppManager(InvitationPresenter instance, c mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectImageLoader(
      InvitationPresenter instance, com.jess.arms.http.imageloader.c mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectErrorHandler(InvitationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
