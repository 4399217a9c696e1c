/*
 * Dagger module for the web-view screen that binds WebviewContract.WebviewModel to the concrete
 * WebviewModel and returns the WebviewView given to its constructor.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.WebviewContract;
import com.mobile.yjstock.mvp.model.WebviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WebviewModule {

    private WebviewContract.WebviewView view;

    public WebviewModule(WebviewContract.WebviewView view) {
        this.view = view;
    }

    @Provides
    WebviewContract.WebviewModel provideModel(WebviewModel model) {
        return model;
    }

    @Provides
    WebviewContract.WebviewView getView() {
        return view;
    }
}
