/*
 * Presenter over CustomerModelContract with no typed view; it holds four injected framework
 * references and releases them when destroyed.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.CustomerModelContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CustomerPresenter extends BasePresenter<CustomerModelContract, Object> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    @Override
    public void onDestroy() {
        // The base teardown runs first, then each reference is nulled so this presenter no longer
        // keeps the Application or error handler reachable.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
