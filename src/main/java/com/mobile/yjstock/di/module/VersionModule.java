/*
 * Dagger module for the version screen that binds VersionContract.VersionModel to the concrete
 * VersionModel and returns the VersionView passed to its constructor.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.VersionContract;
import com.mobile.yjstock.mvp.model.VersionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VersionModule {

    private VersionContract.VersionView view;

    public VersionModule(VersionContract.VersionView view) {
        this.view = view;
    }

    @Provides
    VersionContract.VersionModel provideModel(VersionModel model) {
        return model;
    }

    @Provides
    VersionContract.VersionView getView() {
        return view;
    }
}
