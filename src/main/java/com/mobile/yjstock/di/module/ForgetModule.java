package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ForgetContract;
import com.mobile.yjstock.mvp.model.ForgetModel;

/**
 * Holds the view for the forget screen and binds ForgetModel to the ForgetModel contract type.
 */
public class ForgetModule {
    private ForgetContract.ForgetView view;

    public ForgetModule(ForgetContract.ForgetView view) {
        this.view = view;
    }

    /**
     * Returns the given model unchanged, so injection receives the instance the graph built.
     */
    ForgetContract.ForgetModel provideForgetModel(ForgetModel model) {
        return model;
    }

    ForgetContract.ForgetView getView() {
        return this.view;
    }
}
