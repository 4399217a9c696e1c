/*
 * Sets the injected fields of a DealDetailPresenter that has already been constructed. Each static
 * method assigns its argument directly to one package-private field, which is why the class sits
 * in the presenter's package; none checks for null, and each overwrites any earlier value.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DealDetailPresenterInjector {

    public static void injectApplication(DealDetailPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    /**
     * The adapter field exists only on DealDetailPresenter; DealPresenterInjector has no
     * counterpart.
     */
    public static void injectAdapter(DealDetailPresenter instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAppManager(DealDetailPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectImageLoader(DealDetailPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(DealDetailPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
