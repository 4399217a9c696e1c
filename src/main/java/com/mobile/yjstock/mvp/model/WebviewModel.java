/*
 * Forwards its repository manager to BaseModel and adds no requests; the only behaviour is in
 * onDestroy, which runs super.onDestroy and then clears gson and application.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.WebviewContract;

/**
 * ================================================
 * 模型层 Webview
 */
public class WebviewModel extends BaseModel implements WebviewContract.WebviewModel {
    Gson gson;
    Application application;

    public WebviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
