/*
 * Connects the main model and view through the base presenter without any request logic. Its
 * onDestroy runs the base teardown and then clears the four collaborator references, which nothing
 * in this class reads.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.MainContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainPresenter extends BasePresenter<MainContract.MainModel, MainContract.MainView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MainPresenter(MainContract.MainModel model, MainContract.MainView rootView) {
        super(model, rootView);
    }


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
