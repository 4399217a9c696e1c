/*
 * Dagger module for the reset screen that binds ResetPswContract.ResetPswModel to the concrete
 * ResetPswModel and returns the ResetPswView handed to its constructor.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ResetPswContract;
import com.mobile.yjstock.mvp.model.ResetPswModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPswModule {

    private ResetPswContract.ResetPswView view;

    public ResetPswModule(ResetPswContract.ResetPswView view) {
        this.view = view;
    }

    @Provides
    ResetPswContract.ResetPswModel provideModel(ResetPswModel model) {
        return model;
    }

    @Provides
    ResetPswContract.ResetPswView getView() {
        return view;
    }
}
