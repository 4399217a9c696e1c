/*
 * Passes the DealStatus contract's model and view to the shared base presenter and adds no
 * behaviour of its own.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.DealStatusContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no request logic. It only holds injected references and clears them in onDestroy().
 */
public class DealStatusPresenter extends BasePresenter<DealStatusContract.DealStatusModel, DealStatusContract.DealStatusView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;


    public DealStatusPresenter(DealStatusContract.DealStatusModel model, DealStatusContract.DealStatusView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and these four fields read null afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
