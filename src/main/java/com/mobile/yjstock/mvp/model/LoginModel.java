/*
 * Sends a LoginReq to UserApi.login through the Retrofit service from the repository manager and
 * returns the Observable as is.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.User;
import com.mobile.yjstock.data.entity.req.LoginReq;
import com.mobile.yjstock.mvp.contract.LoginContract;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginContract.LoginModel {
    Application application;
    com.google.gson.Gson gson;

    /**
     * Every requestLogin call reads this manager from the base class.
     */
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<User>> requestLogin(LoginReq req) {
        // The result wraps a User in a BaseBean; storing it is left to the caller.
        return this.mRepositoryManager.obtainRetrofitService(UserApi.class).login(req);
    }
}
