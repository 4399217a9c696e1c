/*
 * Dagger module for the deal-status screen: it binds DealStatusContract.DealStatusModel to the
 * concrete DealStatusModel and returns the DealStatusView given to its constructor on every
 * request.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealStatusContract;
import com.mobile.yjstock.mvp.model.DealStatusModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealStatusModule {

    private DealStatusContract.DealStatusView view;

    public DealStatusModule(DealStatusContract.DealStatusView view) {
        this.view = view;
    }

    @Provides
    DealStatusContract.DealStatusModel provideModel(DealStatusModel model) {
        return model;
    }

    @Provides
    DealStatusContract.DealStatusView getView() {
        return view;
    }
}
