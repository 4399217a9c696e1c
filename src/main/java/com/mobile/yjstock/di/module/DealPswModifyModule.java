/*
 * Dagger module that binds PayPswModifyContract.PayPswModifyModel to the concrete
 * DealPswModifyModel and supplies the PayPswModifyView given to its constructor whenever that view
 * type is injected.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.PayPswModifyContract;
import com.mobile.yjstock.mvp.model.DealPswModifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealPswModifyModule {

    private PayPswModifyContract.PayPswModifyView view;

    public DealPswModifyModule(PayPswModifyContract.PayPswModifyView view) {
        this.view = view;
    }

    @Provides
    PayPswModifyContract.PayPswModifyModel provideModel(DealPswModifyModel model) {
        return model;
    }

    @Provides
    PayPswModifyContract.PayPswModifyView getView() {
        return view;
    }
}
