/*
 * Keeps a LiveInfoContract view given at construction and exposes it, along with the injected
 * MineModel returned as LiveInfoContract.LiveInfoModel.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.LiveInfoContract;
import com.mobile.yjstock.mvp.model.MineModel;

/**
 * Describe: 我的模块
 */
public class MineModule {
    private LiveInfoContract.LiveInfoView view;

    public MineModule(LiveInfoContract.LiveInfoView view) {
        this.view = view;
    }

    /**
     * Returns the argument itself; only the static type changes.
     */
    LiveInfoContract.LiveInfoModel provideModel(MineModel model) {
        return model;
    }

    LiveInfoContract.LiveInfoView provideView() {
        return this.view;
    }
}
