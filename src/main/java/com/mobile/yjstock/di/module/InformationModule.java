/*
 * Keeps the InformationView given at construction and passes InformationModel through unchanged as
 * the InformationContract model type, so consumers depend only on the contract.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InformationContract;
import com.mobile.yjstock.mvp.model.InformationModel;

public class InformationModule {
    private InformationContract.InformationView view;

    public InformationModule(InformationContract.InformationView view) {
        this.view = view;
    }

    InformationContract.InformationModel provideInformationModel(InformationModel model) {
        return model;
    }

    InformationContract.InformationView getView() {
        return this.view;
    }
}
