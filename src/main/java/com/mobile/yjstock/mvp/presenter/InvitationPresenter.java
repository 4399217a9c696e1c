/*
 * Connects the invitation model and view through the base presenter and adds no request logic. Its
 * only behaviour is clearing its four collaborator references after the base teardown in
 * onDestroy.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.mvp.contract.InvitationContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InvitationPresenter extends BasePresenter<InvitationContract.InvitationModel, InvitationContract.InvitationView> {
    /**
     * None of these four fields is read or assigned in this class; they are only cleared on
     * destroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InvitationPresenter(InvitationContract.InvitationModel model, InvitationContract.InvitationView rootView) {
        super(model, rootView);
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
