/*
 * Keeps the GuideView passed to the constructor and returns GuideModel unchanged as the GuideModel
 * contract type; the guide factories here call both methods.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.GuideContract;
import com.mobile.yjstock.mvp.model.GuideModel;

public class GuideModule {
    private GuideContract.GuideView view;

    public GuideModule(GuideContract.GuideView view) {
        this.view = view;
    }

    GuideContract.GuideModel provideGuideModel(GuideModel model) {
        return model;
    }

    GuideContract.GuideView getView() {
        return this.view;
    }
}
