/*
 * Holds gson and application fields, set to null in onDestroy after super.onDestroy. Its protected
 * constructor passes null to BaseModel as the repository manager, and no requests are declared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.WithdrawContract;

/**
 * ================================================
 * 模型层 Withdraw
 */
public class WithdrawModel extends BaseModel implements WithdrawContract.WithdrawModel {
    Gson gson;
    Application application;

    protected WithdrawModel() {
        super(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
