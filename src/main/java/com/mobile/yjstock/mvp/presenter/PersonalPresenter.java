/*
 * Holds four injected references and drops them when destroyed. Its type arguments are
 * PersonalContract for the model and Object for the view, and its constructor takes no model or
 * view.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.PersonalContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PersonalPresenter extends BasePresenter<PersonalContract,Object> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public PersonalPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
