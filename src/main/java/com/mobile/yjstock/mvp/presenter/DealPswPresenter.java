package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.c.a_2;
import com.jess.arms.c.e;
import com.jess.arms.http.imageloader.c;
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

/**
 * Presenter for setting the payment password the first time.
 */
public class DealPswPresenter extends BasePresenter<PayPswContract.PayPswModel, PayPswContract.PayPswView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.b.c appManager;
    c imageLoader;
    


    public DealPswPresenter(PayPswContract.PayPswModel model, PayPswContract.PayPswView rootView) {
        super(model, rootView);
    }

    


    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Both entries must be non-empty and equal before the request is sent. The first failing check
     * shows its hint.
     */
    public void setPayPassword(String psw, String psw2) {
        if(TextUtils.isEmpty(psw)){
            a_2.a(application, application.getString(R.string.psw_hint));
        }else if(TextUtils.isEmpty(psw2)){
            a_2.a(application, application.getString(R.string.confirmpsw_hint));
        } else if(!psw.equals(psw2)){
            a_2.a(application , application.getString(R.string.confirm_hint));
        } else {
            c.requestPayPsw(new PayPswReq(psw)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                d_3.a_();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> d_3.b()).compose(e.a(d_3))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(errorHandler) {
                        @Override
                        public void onNext(BaseBean<BaseSuccessRes> baseBean){
                            handleSetPasswordResult(baseBean);
                        }


                        public void handleSetPasswordResult(BaseBean<BaseSuccessRes> res){
                            // The success toast requires both the response success flag and the
                            // data's operation result.
                            if(res != null && res.isSuccess() && res.getData().isOptResult()){
                                a_2.a(application ,application.getString(R.string.add_psw_succeed));
                            }
                        }
                    });
        }
    }
}
