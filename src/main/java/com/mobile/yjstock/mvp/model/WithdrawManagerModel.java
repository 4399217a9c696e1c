/*
 * Keeps gson and application fields that onDestroy clears after super.onDestroy. The protected
 * constructor hands null to BaseModel as the repository manager, and no request methods are
 * declared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.WithdrawManagerContract;

/**
 * ================================================
 * 模型层 WithdrawManager
 */
public class WithdrawManagerModel extends BaseModel implements WithdrawManagerContract {
    Gson gson;
    Application application;

    protected WithdrawManagerModel() {
        super(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
