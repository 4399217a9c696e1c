/*
 * Dagger module for the settings screen that binds SettingContract.SettingModel to the concrete
 * SettingModel and returns the SettingView given to its constructor.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.SettingContract;
import com.mobile.yjstock.mvp.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private SettingContract.SettingView view;

    public SettingModule(SettingContract.SettingView view) {
        this.view = view;
    }

    @Provides
    SettingContract.SettingModel provideModel(SettingModel model) {
        return model;
    }

    @Provides
    SettingContract.SettingView getView() {
        return view;
    }
}
