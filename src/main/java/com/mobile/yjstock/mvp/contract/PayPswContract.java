/*
 * Contract for setting a payment password: one PayPswReq request returns BaseBean<BaseSuccessRes>,
 * and the view declares no callbacks beyond IView.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.PayPswReq;

import io.reactivex.Observable;

/**
 * 支付密码页
 */
public interface PayPswContract {
    interface PayPswModel extends IModel {
        Observable<BaseBean<BaseSuccessRes>> requestPayPsw(PayPswReq req);
    }

    interface PayPswView extends IView {

    }
}
