/*
 * Contains no requests; the protected constructor gives the base model null, and onDestroy clears
 * the Application and Gson fields after the base teardown.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.IntegralContract;

public class IntegralModel extends BaseModel implements IntegralContract {
    Application application;
    com.google.gson.Gson gson;

    protected IntegralModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
