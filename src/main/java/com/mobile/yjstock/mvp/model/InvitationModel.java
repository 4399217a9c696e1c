/*
 * Defines no request methods; the repository manager passed in is kept by the base class, and
 * teardown clears the Application and Gson references.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.InvitationContract;

public class InvitationModel extends BaseModel implements InvitationContract.InvitationModel {
    Application application;
    com.google.gson.Gson gson;

    public InvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
