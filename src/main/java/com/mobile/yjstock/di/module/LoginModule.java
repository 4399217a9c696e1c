/*
 * Keeps the login view given at construction and exposes it, along with the injected LoginModel
 * typed as LoginContract.LoginModel.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.LoginContract;
import com.mobile.yjstock.mvp.model.LoginModel;

/**
 * Describe: 登录模块
 */
public class LoginModule {
    private LoginContract.LoginView view;

    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    /**
     * No wrapping: the argument itself is returned.
     */
    LoginContract.LoginModel provideModel(LoginModel model) {
        return model;
    }

    LoginContract.LoginView provideView() {
        return this.view;
    }
}
