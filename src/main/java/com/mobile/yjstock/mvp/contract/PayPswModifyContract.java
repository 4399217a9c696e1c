/*
 * Contract for changing the payment password: the model has an SMS-code request and a modify
 * request, each returning an Observable of BaseBean<BaseSuccessRes>, and the view declares nothing
 * beyond IView.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.PayPswModifyReq;
import com.mobile.yjstock.data.entity.req.SmsReq;

import io.reactivex.Observable;

/**
 * 支付密码修改页
 */
public interface PayPswModifyContract {
    interface PayPswModifyModel extends IModel {
        Observable<BaseBean<BaseSuccessRes>> requestModifySmsCode(SmsReq req);
        Observable<BaseBean<BaseSuccessRes>> requestPayPswModify(PayPswModifyReq req);
    }

    interface PayPswModifyView extends IView {

    }
}
