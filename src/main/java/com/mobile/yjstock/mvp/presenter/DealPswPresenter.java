/*
 * Checks a new pay password against its confirmation and sends it through the model when both are
 * non-empty and equal. A toast reports either the first failed check or a confirmed success.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.util.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.PayPswReq;
import com.mobile.yjstock.mvp.contract.PayPswContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DealPswPresenter extends BasePresenter<PayPswContract.PayPswModel, PayPswContract.PayPswView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;
    


    public DealPswPresenter(PayPswContract.PayPswModel model, PayPswContract.PayPswView rootView) {
        super(model, rootView);
    }

    


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The checks run in order: empty password, empty confirmation, then exact equality, and only
     * the first failure is shown.
     */
    public void setPayPassword(String psw, String confirmPsw) {
        if(TextUtils.isEmpty(psw)){
            ArmsUtils.showToast(application, application.getString(R.string.psw_hint));
        }else if(TextUtils.isEmpty(confirmPsw)){
            ArmsUtils.showToast(application, application.getString(R.string.confirmpsw_hint));
        } else if(!psw.equals(confirmPsw)){
            // psw is known to be non-empty here, so equals cannot throw.
            ArmsUtils.showToast(application , application.getString(R.string.confirm_hint));
        } else {
            // Only psw is sent; the confirmation serves the local check alone. The request is
            // subscribed on io, showLoading runs on the main thread and results are observed
            // there.
            mModel.requestPayPsw(new PayPswReq(psw)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                mRootView.showLoading();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(errorHandler) {
                        // There is no onError override, so a failed request reaches errorHandler
                        // only.
                        @Override
                        public void onNext(BaseBean<BaseSuccessRes> baseBean){
                            handleSetPasswordResult(baseBean);
                        }


                        public void handleSetPasswordResult(BaseBean<BaseSuccessRes> res){
                            // The toast needs isSuccess() and isOptResult(); any other response
                            // ends with no feedback.
                            if(res != null && res.isSuccess() && res.getData().isOptResult()){
                                ArmsUtils.showToast(application ,application.getString(R.string.add_psw_succeed));
                            }
                        }
                    });
        }
    }
}
