/*
 * Contract for the forgot-password screen: the model has an SMS-code request and a reset request,
 * both returning BaseBean<BaseSuccessRes>, while the view declares no callbacks of its own.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ForgetReq;
import com.mobile.yjstock.data.entity.req.SmsReq;

import io.reactivex.Observable;

/**
 * 忘记密码页
 */
public interface ForgetContract {
    interface ForgetModel extends IModel {
        Observable<BaseBean<BaseSuccessRes>> requestForgetSmsCode(SmsReq req);
        Observable<BaseBean<BaseSuccessRes>> requestForget(ForgetReq req);
    }

    interface ForgetView extends IView {

    }
}
