/*
 * Validates a phone-number username and a password, sends a login request and reacts to the
 * answer. On success, the access token from the answer is stored and the view is told that login
 * succeeded. A not-registered status goes to a separate view callback. Any failed validation stops
 * before a request is made, and request errors go to errorHandler through ErrorHandleSubscriber.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.util.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.User;
import com.mobile.yjstock.data.entity.req.LoginReq;
import com.mobile.yjstock.mvp.contract.LoginContract;
import com.mobile.yjstock.utils.FormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Checks run in this order: empty username, username format, empty password, password format,
     * and the first that fails ends the call. The two format checks show no message from this
     * method; any feedback is left to FormatUtils.
     */
    public void login(String username, String password) {
        // 检查用户名
        if (TextUtils.isEmpty(username)) {
            ArmsUtils.showToast(application, "用户名不能为空");
            return;
        }
        if (!FormatUtils.validatePhoneNumber(application, username)) {
            return;
        }

        // 检查密码
        if (TextUtils.isEmpty(password)) {
            ArmsUtils.showToast(application, "密码不能为空");
            return;
        }
        if (!FormatUtils.validatePassword(application, password)) {
            return;
        }

        // The request runs on an io thread, while showLoading runs on the main thread at
        // subscription. The answer arrives on the main thread, and the chain is disposed with the
        // view's lifecycle.
        mModel.requestLogin(new LoginReq(username, password))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseBean<User>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<User> userBaseBean) {
                        // A null answer is ignored, with no toast and no view call.
                        if (userBaseBean != null) {
                            if (userBaseBean.isSuccess()) {
                                ArmsUtils.showToast(application, "登录成功");
                                if (userBaseBean.getData() != null) {
                                    // The token is stored in two places, Hawk storage and the
                                    // app component's extras. Both use Constants.accessTokenKey
                                    // and are written only when data is present.
                                    Hawk.put(Constants.accessTokenKey, userBaseBean.getData().getAccessToken());
                                    ArmsUtils.obtainAppComponent(application).extras().put(Constants.accessTokenKey, userBaseBean.getData().getAccessToken());
                                }
                                // The view is told of success even when the answer carries no data
                                // and no token was stored.
                                mRootView.onLoginSuccess();
                            } else if (userBaseBean.getStatus() == 9997) {
                                // Only status 9997 (unregistered phone) reaches the view. Other failures
                                // get no view call here.
                                mRootView.onNotRegistered();
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base teardown first, then this presenter's references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
