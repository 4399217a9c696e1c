/*
 * Checks the input before any request is made, then sends the SMS-code request or the reset
 * request through the model on an IO thread and handles the reply on the main thread. Both
 * requests use the same pipeline. Loading is shown on subscribe and hidden in doFinally, the
 * subscription is bound to the view's lifecycle, and errors go to mErrorHandler. A success toast
 * appears only when the reply reports success and a true operation result.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.util.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ForgetReq;
import com.mobile.yjstock.data.entity.req.SmsReq;
import com.mobile.yjstock.mvp.contract.ForgetContract;
import com.mobile.yjstock.utils.FormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Forgotten login password: sends the SMS code to the phone, then sets the new password with that
 * code. The input is checked like registration, and the first failing check ends the call.
 */
public class ForgetPresenter extends BasePresenter<ForgetContract.ForgetModel, ForgetContract.ForgetView> {
    /**
     * These references are used for toasts and error handling. onDestroy sets all four to null, so
     * they must not be used after that.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ForgetPresenter(ForgetContract.ForgetModel model, ForgetContract.ForgetView rootView) {
        super(model, rootView);
    }

    public void requestSmsCode(String phone) {
        // A null or empty phone gets the phone hint toast, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.showToast(mApplication, mApplication.getString(R.string.phone_hint));
            return;
        } else if (!FormatUtils.validatePhoneNumber(mApplication, phone)) {
            return;
        }

        // The first subscribeOn puts the request on an IO thread. The second makes doOnSubscribe,
        // and so showLoading, run on the main thread. doFinally hides loading after success, error
        // or disposal, and bindToLifecycle disposes the request when the view's lifecycle ends.
        mModel.requestForgetSmsCode(new SmsReq(phone))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<BaseSuccessRes> result) {
                        // A null reply, a failed reply or a false operation result shows nothing
                        // here. Thrown errors go to mErrorHandler, not to this method.
                        if (result != null && result.isSuccess() && result.getData().isOptResult()) {
                            ArmsUtils.showToast(mApplication, mApplication.getString(R.string.code_succeed));
                        }
                    }
                });
    }

    /**
     * The checks run in this order: phone, then new password, then SMS code.
     */
    public void resetPassword(String phone, String psw, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.showToast(mApplication, mApplication.getString(R.string.phone_hint));
            return;
        } else if (!FormatUtils.validatePhoneNumber(mApplication, phone)) {
            return;
        }

        // The password is checked only after the phone passes, so each call shows at most one
        // hint.
        if (TextUtils.isEmpty(psw)) {
            ArmsUtils.showToast(mApplication, mApplication.getString(R.string.newpsw_hint));
            return;
        } else if (!FormatUtils.validatePassword(mApplication, psw)) {
            return;
        }

        // The SMS code is checked only for being empty, not for its format or length.
        if (TextUtils.isEmpty(smsCode)) {
            ArmsUtils.showToast(mApplication, mApplication.getString(R.string.code_hint));
            return;
        }

        // Phone, new password and code go together in one ForgetReq, using the same threading and
        // loading pattern as the SMS request.
        mModel.requestForget(new ForgetReq(phone, psw, smsCode))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<BaseSuccessRes> result) {
                        if (result != null && result.isSuccess() && result.getData().isOptResult()) {
                            ArmsUtils.showToast(mApplication, mApplication.getString(R.string.psw_succeed));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The references are then cleared so the destroyed presenter
        // keeps no Application or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
