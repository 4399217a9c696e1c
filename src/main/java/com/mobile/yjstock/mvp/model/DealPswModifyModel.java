/*
 * Two requests for changing the pay cipher: the change itself goes to AccountApi.modifyPayCipher
 * and the SMS code request to UserApi.sendSms. Both return BaseBean<BaseSuccessRes> straight from
 * the Retrofit service, and the model holds no state linking them.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.AccountApi;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.PayPswModifyReq;
import com.mobile.yjstock.data.entity.req.SmsReq;
import com.mobile.yjstock.mvp.contract.PayPswModifyContract;

import io.reactivex.Observable;

public class DealPswModifyModel extends BaseModel implements PayPswModifyContract.PayPswModifyModel {
    Application application;
    com.google.gson.Gson gson;

    public DealPswModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestPayPswModify(PayPswModifyReq req) {
        // The PayPswModifyReq goes out as given; this model adds nothing from the SMS call.
        return this.mRepositoryManager.obtainRetrofitService(AccountApi.class).modifyPayCipher(req);
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestModifySmsCode(SmsReq req) {
        // Same sendSms endpoint that ForgetModel uses, taking an SmsReq.
        return this.mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(req);
    }
}
