/*
 * Dagger module that binds PayPswContract.PayPswModel to the concrete DealPswModel and supplies
 * the PayPswView passed to its constructor, returning that same view for every request.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.PayPswContract;
import com.mobile.yjstock.mvp.model.DealPswModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealPswModule {

    private PayPswContract.PayPswView view;

    public DealPswModule(PayPswContract.PayPswView view) {
        this.view = view;
    }

    @Provides
    PayPswContract.PayPswModel provideModel(DealPswModel model) {
        return model;
    }

    @Provides
    PayPswContract.PayPswView getView() {
        return view;
    }
}
