/*
 * Drives a registration screen through the model. requestSmsCode() and register() validate user
 * input and issue a request only when it passes, while loadArticle() fetches one article for
 * display. Every request uses one chain: the call runs on an io thread, the loading indicator is
 * shown on subscribe and hidden in doFinally, results arrive on the main thread, and the
 * subscription is bound to the view's lifecycle. application must be set before requestSmsCode()
 * or register() runs, because every toast path reads it.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.util.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ArticleDetailReq;
import com.mobile.yjstock.data.entity.req.RegisterReq;
import com.mobile.yjstock.data.entity.req.SmsReq;
import com.mobile.yjstock.mvp.contract.ArticleContract;
import com.mobile.yjstock.utils.FormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegisterPresenter extends BasePresenter<ArticleContract.ArticleModel, ArticleContract.ArticleView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public RegisterPresenter(ArticleContract.ArticleModel model, ArticleContract.ArticleView rootView) {
        super(model, rootView);
    }

    public void requestSmsCode(String phone) {
        // A null or empty phone shows a hint toast; a non-empty phone that FormatUtils rejects
        // sends nothing from here.
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.showToast(application, application.getString(R.string.phone_hint));
        } else if (FormatUtils.validatePhoneNumber(application, phone)) {
            // Placing subscribeOn(mainThread) after doOnSubscribe makes showLoading() run on the
            // main thread, while the request itself still runs on the io thread chosen first.
            mModel.requestSmsCode(new SmsReq(phone)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    mRootView.showLoading();
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    // doFinally sits after observeOn, so hideLoading() runs on the main thread on
                    // success, error or disposal.
                    mRootView.hideLoading();
                }
            }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<BaseSuccessRes>>(errorHandler) {
                @Override
                public void onNext(BaseBean<BaseSuccessRes> result) {
                    // The confirmation toast appears only when the response reports success and
                    // its data's opt result is true; any other outcome shows nothing here.
                    if (result != null && result.isSuccess()&&result.getData().isOptResult()){
                        ArmsUtils.showToast(application,application.getString(R.string.code_succeed));
                    }

                }
            });
        }
    }

    /**
     * Checks run in the order phone, password, SMS code, and the first failure returns before any
     * request is made; nickName is passed on without any check.
     */
    public void register(String phone, String psw, String nickName, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.showToast(application, application.getString(R.string.phone_hint));
            return;
        } else if (!FormatUtils.validatePhoneNumber(application, phone)) {
            return;
        }

        if (TextUtils.isEmpty(psw)) {
            ArmsUtils.showToast(application, application.getString(R.string.psw_hint));
            return;
        } else if (!FormatUtils.validatePassword(application, psw)) {
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ArmsUtils.showToast(application, application.getString(R.string.code_hint));
            return;
        }

        // The request carries phone, password, nickname and SMS code, in the order RegisterReq's
        // constructor takes them.
        mModel.requestRegister(new RegisterReq(phone, psw, nickName, smsCode)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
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
                // onRegisterSuccess() is called only after the success toast, and only for a
                // successful response whose opt result is true.
                if (result != null && result.isSuccess()&&result.getData().isOptResult()){
                    ArmsUtils.showToast(application,application.getString(R.string.register_succeed));
                    mRootView.onRegisterSuccess();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadArticle() {
        // The article id is the fixed string "11", so every call asks for the same article.
        mModel.requestArticleDetail(new ArticleDetailReq("11")).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<ArticleRes.RecordsBean>>(errorHandler) {
            @Override
            public void onNext(BaseBean<ArticleRes.RecordsBean> result) {
                // Only a null response is filtered out; the data goes to the view without an
                // isSuccess() check, so it may be null.
                if (result != null) {
                    mRootView.showArticleDetail(result.getData());
                }
            }
        });
    }
}
