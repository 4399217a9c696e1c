/*
 * Contract for the login screen: a LoginReq yields BaseBean<User>, and the view has two outcomes,
 * a successful login and a not-registered case.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.User;
import com.mobile.yjstock.data.entity.req.LoginReq;

import io.reactivex.Observable;

/**
 * 登錄页
 */
public interface LoginContract {
    interface LoginModel extends   IModel {
        Observable<BaseBean<User>> requestLogin(LoginReq req);
    }

    interface LoginView extends IView {
        void onLoginSuccess();

        void onNotRegistered();
    }
}
