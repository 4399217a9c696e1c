/*
 * Keeps an ArticleContract view given at construction and exposes it, along with the injected
 * RegisterModel returned as ArticleContract.ArticleModel.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ArticleContract;
import com.mobile.yjstock.mvp.model.RegisterModel;

/**
 * Describe: 注册模块
 */
public class RegisterModule {

    private ArticleContract.ArticleView view;

    public RegisterModule(ArticleContract.ArticleView view) {
        this.view = view;
    }

    /**
     * Identity method: the caller gets the very RegisterModel passed in, typed as the contract
     * interface.
     */
    ArticleContract.ArticleModel provideModel(RegisterModel model) {
        return model;
    }

    ArticleContract.ArticleView provideView() {
        return this.view;
    }
}
