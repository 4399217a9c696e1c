package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealStatusContract;
import com.mobile.yjstock.mvp.model.DealStatusModel;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for the deal status screen; it binds the model to its contract interface and hands
 * out the view given at construction.
 */
@Module
public class DealStatusModule {

    private DealStatusContract.View view;

    public DealStatusModule(DealStatusContract.View view) {
        this.view = view;
    }

    @Provides
    DealStatusContract.Model provideModel(DealStatusModel model) {
        return model;
    }

    @Provides
    DealStatusContract.View getView() {
        return view;
    }
}
