/*
 * Hands the Deal contract's model and view to the shared base presenter through its constructor.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.DealContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no request logic. It only holds injected references and clears them in onDestroy().
 */
public class DealPresenter extends BasePresenter<DealContract.DealModel, DealContract.DealView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;


    public DealPresenter(DealContract.DealModel model, DealContract.DealView rootView) {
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
