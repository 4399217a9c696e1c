/*
 * Contract for resetting a password: the model's single request takes a ResetPswReq and returns an
 * Observable of BaseBean<BaseSuccessRes>; the view declares no methods beyond IView.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ResetPswReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 重置密码
 */
public interface ResetPswContract {
    interface ResetPswModel extends IModel {
        Observable<BaseBean<BaseSuccessRes>> requestResetPsw(@Body ResetPswReq body);
    }

    interface ResetPswView extends IView {

    }
}
