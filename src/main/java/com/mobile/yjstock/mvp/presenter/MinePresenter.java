package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.LiveReq;
import com.mobile.yjstock.mvp.contract.LiveInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the view's info and live count, both fetched through the model in mModel.
 * Subclasses BasePresenter with the model and view type arguments it declares.
 */
public class MinePresenter extends BasePresenter<LiveInfoContract.LiveInfoModel, LiveInfoContract.LiveInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.integration.AppManager appManager;
    ImageLoader imageLoader;

    public MinePresenter(LiveInfoContract.LiveInfoModel model, LiveInfoContract.LiveInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Teardown: after the base release, clears the held references so this presenter stops
     * pointing at them once its screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fetches info off the main thread; showLoading() runs when the request is subscribed and
     * hideLoading() when it ends, whether it succeeds, fails or is cancelled.
     */
    public void loadInfo() {
        mModel.requestInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<InfoRes>>(errorHandler) {
            @Override
            public void onNext(BaseBean<InfoRes> result) {
                // The view is updated only for a successful response that carries data, so
                // showInfo never receives null.
                if (result.isSuccess() && result.getData() != null) {
                    mRootView.showInfo(result.getData());
                }
            }
        });
    }

    /**
     * Requests the unread message count with the arguments 99, 0, two empty strings and the current time in
     * milliseconds, so each call sends a different timestamp.
     */
    public void loadUnreadMsgCount(){
        mModel.requestUnreadMsgCount(new LiveReq(99,0,"","",System.currentTimeMillis())).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseBean<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseBean<Integer> result) {
                if (result.isSuccess() && result.getData() != null) {
                    // Any exception thrown by showUnreadMsgCount is caught and dropped, so a view
                    // failure here never reaches the error handler.
                    try {
                        mRootView.showUnreadMsgCount(result.getData());
                    }catch (Exception e){}
                }
            }
        });
    }
}
