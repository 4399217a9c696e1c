/*
 * Holds four collaborator fields and only clears them in onDestroy, after the base teardown. It
 * declares no constructor and no request methods of its own.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.IntegralContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Describe: 积分
 */
public class IntegralPresenter extends BasePresenter<IntegralContract, Object> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
