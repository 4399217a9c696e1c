/*
 * Holds gson and application fields cleared in onDestroy. Its protected constructor passes null to
 * BaseModel as the repository manager, and no request methods are declared.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.TransactionContract;

/**
 * ================================================
 * 模型层 Transaction
 */
public class TransactionModel extends BaseModel implements TransactionContract {
    Gson gson;
    Application application;

    protected TransactionModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
