/*
 * Takes a repository manager through its constructor for BaseModel but declares no request
 * methods; it only holds gson and application, which onDestroy clears after super.onDestroy.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.SettingContract;

/**
 * ================================================
 * 模型层 Setting
 */
public class SettingModel extends BaseModel implements SettingContract.SettingModel {
    Gson gson;
    Application application;

    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
