/*
 * A model without network requests: it builds with no repository manager and, on destroy, drops
 * its Application and Gson references.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.mvp.contract.ModelContract;

public class AccountModel extends BaseModel implements ModelContract {
    Application application;
    com.google.gson.Gson gson;

    /**
     * Protected, so only subclasses or same-package code can create it, and it hands null to the
     * base model.
     */
    protected AccountModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
