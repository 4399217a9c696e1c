/*
 * Sends password-reset requests: requestResetPsw forwards a ResetPswReq to UserApi's
 * resetLoginCipher via the repository manager and returns the Observable of
 * BaseBean<BaseSuccessRes> unchanged. The gson and application fields are injected after
 * construction and set to null in onDestroy.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ResetPswReq;
import com.mobile.yjstock.mvp.contract.ResetPswContract;

import io.reactivex.Observable;

/**
 * ================================================
 * 模型层 ResetPsw
 */
public class ResetPswModel extends BaseModel implements ResetPswContract.ResetPswModel {
    Gson gson;
    Application application;

    public ResetPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestResetPsw(ResetPswReq resetPswReq) {
        // Nothing is validated here; the request object goes to the service exactly as the caller
        // built it.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).resetLoginCipher(resetPswReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
