/*
 * Dagger module for the sell-check screen: it keeps the view handed to its constructor and binds
 * SellCheckContract.SellCheckModel to the concrete ConfirmSellModel that Dagger passes into
 * provideModel.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.SellCheckContract;
import com.mobile.yjstock.mvp.model.ConfirmSellModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmSellModule {

    private SellCheckContract.SellCheckView view;

    public ConfirmSellModule(SellCheckContract.SellCheckView view) {
        this.view = view;
    }

    @Provides
    SellCheckContract.SellCheckModel provideModel(ConfirmSellModel model) {
        return model;
    }

    @Provides
    SellCheckContract.SellCheckView getView() {
        return view;
    }
}
