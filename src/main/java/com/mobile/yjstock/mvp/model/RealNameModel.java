/*
 * Keeps gson and application fields that onDestroy sets to null after super.onDestroy. Its
 * protected constructor passes null to BaseModel as the repository manager, and no request methods
 * are declared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.RealNameContract;

/**
 * ================================================
 * 模型层 RealName
 */
public class RealNameModel extends BaseModel implements RealNameContract {
    Gson gson;
    Application application;

    protected RealNameModel() {
        super(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
