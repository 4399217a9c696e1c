/*
 * Dagger module for the deal screen that keeps the view given at construction and binds
 * DealContract.DealModel to the concrete DealModel passed in by Dagger.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.model.DealModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealModule {

    private DealContract.DealView view;

    public DealModule(DealContract.DealView view) {
        this.view = view;
    }

    @Provides
    DealContract.DealModel provideModel(DealModel model) {
        return model;
    }

    @Provides
    DealContract.DealView getView() {
        return view;
    }
}
