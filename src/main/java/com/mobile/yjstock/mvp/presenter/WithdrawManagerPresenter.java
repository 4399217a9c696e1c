/*
 * Presenter over WithdrawManagerContract with Object as its view type; it is built with no
 * arguments and has no request methods.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.WithdrawManagerContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawManagerPresenter extends BasePresenter<WithdrawManagerContract,Object> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public WithdrawManagerPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() means the presenter no longer holds the
        // application or the other injected objects once destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
