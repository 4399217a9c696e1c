/*
 * No requests are defined here; it forwards the repository manager to the base class and, when
 * destroyed, runs the base teardown before nulling Application and Gson.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.InformationViewPageContract;

public class InformationViewPageModel extends BaseModel implements InformationViewPageContract.InformationViewPageModel {
    Application application;
    com.google.gson.Gson gson;

    public InformationViewPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
