/*
 * Keeps the HigherDetailContract view given at construction and exposes it, along with the
 * injected MasterDetailModel returned as HigherDetailContract.HigherDetailModel.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.HigherDetailContract;
import com.mobile.yjstock.mvp.model.MasterDetailModel;

public class MasterDetailModule {

    private HigherDetailContract.HigherDetailView view;

    public MasterDetailModule(HigherDetailContract.HigherDetailView view) {
        this.view = view;
    }

    /**
     * Returns the argument unchanged; only its static type narrows to the contract interface.
     */
    HigherDetailContract.HigherDetailModel provideModel(MasterDetailModel model) {
        return model;
    }

    HigherDetailContract.HigherDetailView provideView() {
        return this.view;
    }
}
