/*
 * Runs the sell-confirm flow through SellCheckContract. preSellCheck refuses an empty amount
 * locally before asking the server, verifyAndSell checks the cipher and only on success starts
 * sellStock as a second request, and loadDictInfo and loadInfo fetch display data. Every request
 * runs on the io scheduler, shows loading when subscribed, hides it when the stream ends, delivers
 * the reply on the main thread and is bound to the view's lifecycle. Check and sell failures reach
 * showSellResult with a code, while failed display fetches are dropped without a view call.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.util.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.CheckCipherReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.SellCheckReq;
import com.mobile.yjstock.mvp.contract.SellCheckContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Drives the sell-confirm screen. It mirrors ConfirmBuyPresenter, but requests carry an amount
 * along with the order number.
 */
public class ConfirmSellPresenter extends BasePresenter<SellCheckContract.SellCheckModel, SellCheckContract.SellCheckView> {
    /**
     * application is read by preSellCheck for its toast and errorHandler by every subscriber;
     * onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * BasePresenter stores these as mModel and mRootView for the request methods below.
     */
    public ConfirmSellPresenter(SellCheckContract.SellCheckModel model, SellCheckContract.SellCheckView rootView) {
        super(model, rootView);
    }

    public void loadDictInfo(int dictType) {
        // The first subscribeOn picks the io scheduler for the request; the later main-thread one
        // runs showLoading on the main thread, and doFinally after observeOn runs hideLoading
        // there too once the reply is handled.
        mModel.requestSellDictInfo(new DictInfReq(dictType)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // A null or failed reply is dropped silently; a successful one reaches
                        // showSellDictInfo even if its data is null.
                        if (stringBaseBean == null || !stringBaseBean.isSuccess()) {
                            return;
                        }
                        mRootView.showSellDictInfo(dictType, stringBaseBean.getData());
                    }
                });
    }

    public void preSellCheck(String orderNo, String amount) {
        // TextUtils.isEmpty is true for null or zero length, so either case shows a toast and
        // sends nothing; orderNo is not checked here, and an amount of a single space still goes
        // to the server.
        if (TextUtils.isEmpty(amount)) {
            ArmsUtils.showToast(application, "数量不能为空");
        } else {
            // The same SellCheckReq shape, order number plus amount, is sent again by sellStock
            // after the cipher check.
            mModel.requestPreSellCheck(new SellCheckReq(orderNo, amount)).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                        // A success reply calls onPreSellCheckSuccess. A failure reports the server
                        // message with code 0, which stands for the pre-sell check.
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean == null || !baseBean.isSuccess()) {
                                mRootView.showSellResult(baseBean == null ? null : baseBean.getMessage(), 0);
                                return;
                            }
                            // Success only notifies the view; nothing is sold until verifyAndSell
                            // is called.
                            mRootView.onPreSellCheckSuccess();
                        }
                    });
        }
    }

    // sellStock runs only after the cipher check succeeds
    public void verifyAndSell(String orderNo, String cipher, String amount) {
        // Unlike preSellCheck, this path has no empty check on amount; it reaches sellStock
        // exactly as passed.
        verifyCipher(orderNo, cipher, amount);
    }

    /**
     * Clears injected references after the base teardown. Later calls such as preSellCheck with an
     * empty amount would then pass a null application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sellStock(String orderNo, String amount) {
        // Called directly, this sends the sell without the cipher check; failure reports code 1
        // and success calls onSellSuccess.
        mModel.requestSellCheck(new SellCheckReq(orderNo, amount)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean == null || !baseBean.isSuccess()) {
                            mRootView.showSellResult(baseBean == null ? null : baseBean.getMessage(), 1);
                            return;
                        }
                        mRootView.onSellSuccess();
                    }
                });
    }

    /**
     * The cipher alone is sent for the check. orderNo and amount are held back for sellStock,
     * which runs only on success.
     */
    public void verifyCipher(String orderNo, String cipher, String amount) {
        mModel.requestSellCipherCheck(new CheckCipherReq(cipher)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean == null || !baseBean.isSuccess()) {
                            // A failed check uses code 1, the same as a failed sell, so the view
                            // cannot tell the two apart by code.
                            mRootView.showSellResult(baseBean == null ? null : baseBean.getMessage(), 1);
                            return;
                        }
                        // A fresh request chain starts here with its own loading cycle; orderNo
                        // and amount come from verifyCipher's parameters.
                        sellStock(orderNo, amount);
                    }
                });
    }

    public void loadInfo() {
        // requestSellInfo takes no request object; the reply must succeed and carry non-null data
        // to reach showSellInfo, so that method never gets null.
        mModel.requestSellInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<InfoRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<InfoRes> baseBean) {
                        if (baseBean == null || !baseBean.isSuccess() || baseBean.getData() == null) {
                            return;
                        }
                        mRootView.showSellInfo(baseBean.getData());
                    }
                });
    }
}
