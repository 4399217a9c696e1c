/*
 * Holds injected gson and application fields and clears them in onDestroy. The protected
 * no-argument constructor passes null to BaseModel as the repository manager, and the class
 * declares no request methods.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.PersonalContract;

/**
 * ================================================
 * 模型层 Personal
 */
public class PersonalModel extends BaseModel implements PersonalContract {
    Gson gson;
    Application application;

    protected PersonalModel() {
        super(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
