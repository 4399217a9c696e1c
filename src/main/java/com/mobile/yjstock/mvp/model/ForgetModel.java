/*
 * Two UserApi calls: requestForgetSmsCode sends an SmsReq to sendSms and requestForget submits a
 * ForgetReq to forgetCipherRequest. Both return BaseBean<BaseSuccessRes> unchanged, and nothing is
 * stored between them.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ForgetReq;
import com.mobile.yjstock.data.entity.req.SmsReq;
import com.mobile.yjstock.mvp.contract.ForgetContract;

import io.reactivex.Observable;

public class ForgetModel extends BaseModel implements ForgetContract.ForgetModel {
    Application application;
    com.google.gson.Gson gson;

    public ForgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestForget(ForgetReq req) {
        // The ForgetReq goes out unchecked and unchanged.
        return this.mRepositoryManager.obtainRetrofitService(UserApi.class).forgetCipherRequest(req);
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestForgetSmsCode(SmsReq req) {
        // Same sendSms endpoint as DealPswModifyModel.requestModifySmsCode.
        return this.mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(req);
    }
}
