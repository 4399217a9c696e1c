/*
 * Ties VersionContract's model and view to BasePresenter; the constructor hands both to the base
 * class and does nothing else.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.VersionContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the version screen. It does nothing beyond holding the injected references and
 * clearing them in onDestroy().
 */
public class VersionPresenter extends BasePresenter<VersionContract.VersionModel, VersionContract.VersionView> {

    /**
     * Package-private so they can be assigned from within the package after construction;
     * onDestroy() resets them to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public VersionPresenter(VersionContract.VersionModel model, VersionContract.VersionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs first, while these references are still set.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
