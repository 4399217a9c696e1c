/*
 * Ties WebviewContract's model and view to BasePresenter; the constructor passes both to the base
 * class and adds nothing.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.WebviewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the webview screen. It does nothing beyond holding the injected references and
 * clearing them in onDestroy().
 */
public class WebviewPresenter extends BasePresenter<WebviewContract.WebviewModel, WebviewContract.WebviewView> {

    /**
     * Package-private so code in the same package can set them after construction; each is null
     * again after onDestroy().
     */
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public WebviewPresenter(WebviewContract.WebviewModel model, WebviewContract.WebviewView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before these references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
