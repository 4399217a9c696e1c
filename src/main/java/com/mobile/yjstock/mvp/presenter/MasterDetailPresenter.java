/*
 * Fetches one detail record by its hid and shows it in the view. The model call runs on an io
 * thread and showLoading on the main thread at subscription. The answer returns on the main
 * thread, where only a non-null successful answer reaches showHigherDetail, and errors go to
 * errorHandler. hideLoading runs when the chain ends or is disposed with the view's lifecycle.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.HigherDetailRes;
import com.mobile.yjstock.data.entity.req.HigherDetailReq;
import com.mobile.yjstock.mvp.contract.HigherDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MasterDetailPresenter extends BasePresenter<HigherDetailContract.HigherDetailModel, HigherDetailContract.HigherDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MasterDetailPresenter(HigherDetailContract.HigherDetailModel model, HigherDetailContract.HigherDetailView rootView) {
        super(model, rootView);
    }





    /**
     * hid is passed to the model without any check in this method.
     */
    public void queryHigherDetail(String hid) {
        mModel.fetchHigherDetail(new HigherDetailReq(hid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<HigherDetailRes>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<HigherDetailRes> higherDetailResBaseBean) {
                        // A failed or null answer leaves the view as it is, with no message from
                        // this method.
                        if (higherDetailResBaseBean != null && higherDetailResBaseBean.isSuccess()) {
                            mRootView.showHigherDetail(higherDetailResBaseBean.getData());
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
