/*
 * Connects GuideContract's model and view through BasePresenter and starts no requests of its own.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.GuideContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the guide screen. It only holds its model and view and releases its references on
 * destroy.
 */
public class GuidePresenter extends BasePresenter<GuideContract.GuideModel, GuideContract.GuideView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GuidePresenter(GuideContract.GuideModel model, GuideContract.GuideView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the four references are set to null, so no code in this
        // presenter may use them after onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
