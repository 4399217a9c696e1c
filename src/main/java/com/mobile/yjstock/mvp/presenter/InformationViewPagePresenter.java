/*
 * Presenter for the view-page contract: model and view go to BasePresenter in the constructor, and
 * onDestroy is the only other step, clearing four framework references.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.InformationViewPageContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the inner news tabs. It only holds its model and view; each page loads its own
 * list.
 */
public class InformationViewPagePresenter extends BasePresenter<InformationViewPageContract.InformationViewPageModel, InformationViewPageContract.InformationViewPageView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InformationViewPagePresenter(InformationViewPageContract.InformationViewPageModel model, InformationViewPageContract.InformationViewPageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown, so that nothing of the error handler, app manager,
        // image loader or application is still held by a destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
