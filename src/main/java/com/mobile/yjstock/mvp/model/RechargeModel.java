/*
 * Carries gson and application fields that onDestroy clears after calling super.onDestroy. The
 * protected no-argument constructor hands null to BaseModel as the repository manager, and no
 * request methods are declared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.RechargeContract;

/**
 * ================================================
 * 模型层 Recharge
 */
public class RechargeModel extends BaseModel implements RechargeContract {
    Gson gson;
    Application application;

    protected RechargeModel() {
        super(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
