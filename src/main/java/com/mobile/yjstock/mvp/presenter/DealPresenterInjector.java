/*
 * Assigns the four injected fields of a DealPresenter that has already been constructed. Each
 * static method writes its argument straight into one package-private field, so the class must
 * stay in the presenter's package; no value is checked for null, and a second call replaces the
 * first.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealPresenterInjector {

    public static void injectApplication(DealPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    public static void injectAppManager(DealPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(DealPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(DealPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
