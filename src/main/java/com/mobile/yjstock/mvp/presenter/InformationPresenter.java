/*
 * Presenter for the information contract: the constructor hands model and view to BasePresenter,
 * and the only behaviour of its own is clearing four framework references when it is destroyed.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.InformationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the news tabs. It only holds its model and view; each page loads its own list.
 */
public class InformationPresenter extends BasePresenter<InformationContract.InformationModel, InformationContract.InformationView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InformationPresenter(InformationContract.InformationModel model, InformationContract.InformationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first; the error handler, app manager, image loader and
        // application references are dropped after it, so a destroyed presenter keeps none of them
        // reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
