/*
 * Validates a password change and sends it through the model. resetPassword() checks its three
 * inputs in a fixed order and, at the first problem, shows a toast and returns. Only when every
 * check passes does it issue the request on an io thread. The loading indicator is shown on
 * subscribe and hidden in doFinally on the main thread, and the subscription is bound to the
 * view's lifecycle.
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
import com.mobile.yjstock.data.entity.req.ResetPswReq;
import com.mobile.yjstock.mvp.contract.ResetPswContract;
import com.mobile.yjstock.utils.FormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ResetPswPresenter extends BasePresenter<ResetPswContract.ResetPswModel, ResetPswContract.ResetPswView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public ResetPswPresenter(ResetPswContract.ResetPswModel model, ResetPswContract.ResetPswView rootView) {
        super(model, rootView);
    }

    public void resetPassword(String psw, String newPsw, String confirmPsw) {
        // The current password is checked only for emptiness, while the new one must also pass
        // FormatUtils.validatePassword; a rejected new password returns without a toast from this
        // method.
        if (TextUtils.isEmpty(psw)) {
            ArmsUtils.showToast(application,application.getString(R.string.psw_hint));
            return;
        } else if (TextUtils.isEmpty(newPsw)) {
            ArmsUtils.showToast(application,application.getString(R.string.newpsw_hint));
            return;
        } else if (!FormatUtils.validatePassword(application,newPsw)){
            return;
        }else if (TextUtils.isEmpty(confirmPsw)) {
            ArmsUtils.showToast(application,application.getString(R.string.confirmpsw_hint));
            return;
        } else if (!newPsw.equals(confirmPsw)) {
            ArmsUtils.showToast(application,application.getString(R.string.confirm_hint));
            return;
        }

        // Only the old and new passwords are sent; confirmPsw serves only for the local match
        // check.
        mModel.requestResetPsw(new ResetPswReq(psw, newPsw)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(errorHandler) {

            @Override
            public void onNext(BaseBean<BaseSuccessRes> result) {
                // Success brings only a toast; the view gets no callback, unlike
                // RegisterPresenter's onRegisterSuccess().
                if (result != null && result.isSuccess()&&result.getData().isOptResult()){
                    ArmsUtils.showToast(application,application.getString(R.string.psw_succeed));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the injected references dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
