/*
 * Declares no requests of its own; the repository manager it receives goes to the base model, and
 * teardown clears the Application and Gson fields.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.DealStatusContract;

public class DealStatusModel extends BaseModel implements DealStatusContract.DealStatusModel {
    Application application;
    com.google.gson.Gson gson;

    public DealStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
