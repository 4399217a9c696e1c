/*
 * Checks the fields for changing the pay password and for asking for its SMS code, and sends a
 * request through the model only when every check passes. Each method shows one hint toast for the
 * first check that fails and then stops. A request shows the loading view while it runs and toasts
 * success only when the response confirms the operation. Every toast reads its text through
 * application, which onDestroy sets to null.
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
import com.mobile.yjstock.data.entity.req.PayPswModifyReq;
import com.mobile.yjstock.data.entity.req.SmsReq;
import com.mobile.yjstock.mvp.contract.PayPswModifyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DealPswModifyPresenter extends BasePresenter<PayPswModifyContract.PayPswModifyModel, PayPswModifyContract.PayPswModifyView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;



    public DealPswModifyPresenter(PayPswModifyContract.PayPswModifyModel model, PayPswModifyContract.PayPswModifyView rootView) {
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
     * An empty or null phone gets the hint toast and no request. Any other string is sent as is,
     * with no format check.
     */
    public void sendSmsCode(String phone) {
        if(TextUtils.isEmpty(phone)){
            ArmsUtils.showToast(application, application.getString(R.string.phone_hint));
        }else {
            // The request is subscribed on io, while the second subscribeOn puts showLoading on
            // the main thread. Results are observed on the main thread, and the chain ends with
            // the view's lifecycle.
            mModel.requestModifySmsCode(new SmsReq(phone)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                mRootView.showLoading();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(errorHandler) {
                        // Only onNext is overridden, so a failed request goes to errorHandler
                        // alone and shows no toast from this class.
                        @Override
                        public void onNext(BaseBean<BaseSuccessRes> baseBean){
                            handleSmsResult(baseBean);
                        }


                        public void handleSmsResult(BaseBean<BaseSuccessRes> res){
                            // The toast needs all three checks to pass, and getData() is read only
                            // once isSuccess() holds. Any other response ends silently.
                            if(res != null && res.isSuccess() && res.getData().isOptResult()){
                                ArmsUtils.showToast(application ,application.getString(R.string.code_succeed));
                            }
                        }
                    });
        }
    }

    /**
     * The checks run in this order: current password, new password, confirmation, the two new
     * entries matching, ID card, then SMS code. Example: an empty npsw shows the new-password hint
     * even when cpsw is empty too.
     */
    public void changePayPassword(String psw,String npsw, String cpsw, String idcard, String code) {

        if(TextUtils.isEmpty(psw)){
            ArmsUtils.showToast(application, application.getString(R.string.psw_hint));
        }else if(TextUtils.isEmpty(npsw)){
            ArmsUtils.showToast(application, application.getString(R.string.newpsw_hint));
        }else if(TextUtils.isEmpty(cpsw)){
            ArmsUtils.showToast(application, application.getString(R.string.confirmpsw_hint));
        } else if(!npsw.equals(cpsw)){
            ArmsUtils.showToast(application , application.getString(R.string.confirm_hint));
        }else if(TextUtils.isEmpty(idcard)){
            ArmsUtils.showToast(application, application.getString(R.string.id_card_hint));
        }else if(TextUtils.isEmpty(code)){
            ArmsUtils.showToast(application, application.getString(R.string.code_hint));
        }else {
            // The request carries the current password, the new password, the ID card and the SMS
            // code.
            mModel.requestPayPswModify(new PayPswModifyReq(psw, npsw, idcard, code)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                mRootView.showLoading();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(errorHandler) {
                        @Override
                        public void onNext(BaseBean<BaseSuccessRes> baseBean){
                            handleChangeResult(baseBean);
                        }


                        public void handleChangeResult(BaseBean<BaseSuccessRes> res){
                            // Same success rule as the SMS response: isSuccess() plus
                            // isOptResult().
                            if(res != null && res.isSuccess() && res.getData().isOptResult()){
                                ArmsUtils.showToast(application ,application.getString(R.string.psw_succeed));
                            }
                        }
                    });
        }

    }
}
