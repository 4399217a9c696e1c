/*
 * Sends a PayPswReq to AccountApi.addPayCipher through the Retrofit service taken from the
 * repository manager, and hands back the Observable without added operators.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.AccountApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.PayPswReq;
import com.mobile.yjstock.mvp.contract.PayPswContract;

import io.reactivex.Observable;

public class DealPswModel extends BaseModel implements PayPswContract.PayPswModel {
    Application application;
    com.google.gson.Gson gson;

    public DealPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestPayPsw(PayPswReq req) {
        // The result is a BaseSuccessRes in a BaseBean, the same wrapper DealPswModifyModel gets
        // from modifyPayCipher.
        return this.mRepositoryManager.obtainRetrofitService(AccountApi.class).addPayCipher(req);
    }
}
