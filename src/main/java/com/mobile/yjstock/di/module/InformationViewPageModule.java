/*
 * Keeps the InformationViewPageView passed to the constructor and returns InformationViewPageModel
 * unchanged as its contract model type; ProvideInformationViewPageModelFactory and
 * ProvideInformationViewPageViewFactory call these two methods.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.InformationViewPageContract;
import com.mobile.yjstock.mvp.model.InformationViewPageModel;

public class InformationViewPageModule {
    private InformationViewPageContract.InformationViewPageView view;

    public InformationViewPageModule(InformationViewPageContract.InformationViewPageView view) {
        this.view = view;
    }

    InformationViewPageContract.InformationViewPageModel provideInformationViewPageModel(InformationViewPageModel model) {
        return model;
    }

    InformationViewPageContract.InformationViewPageView getView() {
        return this.view;
    }
}
