/*
 * Keeps the main view given at construction and exposes it, along with the injected MainModel
 * typed as MainContract.MainModel.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.MainContract;
import com.mobile.yjstock.mvp.model.MainModel;

/**
 * Describe: 主页模块
 */
public class MainModule {
    private MainContract.MainView view;

    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    /**
     * Identity method: the caller receives exactly the MainModel supplied.
     */
    MainContract.MainModel provideModel(MainModel model) {
        return model;
    }

    MainContract.MainView provideView() {
        return this.view;
    }
}
