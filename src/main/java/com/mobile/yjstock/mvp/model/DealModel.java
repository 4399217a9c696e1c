package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.DealContract;

/**
 * Model with no request methods. It gets a repository manager, unlike the null-constructed
 * placeholders.
 */
public class DealModel extends BaseModel implements DealContract.Model {
    Application application;
    com.google.gson.e gson;

    public DealModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the held references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
