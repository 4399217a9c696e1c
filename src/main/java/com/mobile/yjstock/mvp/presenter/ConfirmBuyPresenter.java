/*
 * Runs the buy-confirm flow against CipherContract. Every public method sends one model request on
 * the io scheduler, shows loading when subscribed, delivers the reply on the main thread, and is
 * bound to the view's lifecycle. The buy sequence is preBuyCheck, then verifyAndBuy, which checks
 * the cipher and only on success starts buyStock as a second request. Failures on that path go to
 * showOrderResult with a code, while loadDictInfo and loadInfo drop failed replies without a view
 * call. errorHandler is read each time a subscriber is built.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.CheckCipherReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.OrderNoReq;
import com.mobile.yjstock.mvp.contract.CipherContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ConfirmBuyPresenter extends BasePresenter<CipherContract.CipherModel, CipherContract.CipherView> {
    /**
     * errorHandler is passed to each ErrorHandleSubscriber below; onDestroy clears all four
     * references.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * BasePresenter keeps these as mModel and mRootView, which every request method below uses.
     */
    public ConfirmBuyPresenter(CipherContract.CipherModel model, CipherContract.CipherView rootView) {
        super(model, rootView);
    }

    public void loadDictInfo(int dictType) {
        // The io subscribeOn sits nearest the source, so it sets where the request runs; the later
        // main-thread subscribeOn makes showLoading in doOnSubscribe run on the main thread. Here
        // doFinally follows observeOn, so hideLoading also runs on the main thread after the reply
        // is handled.
        mModel.requestDictInfo(new DictInfReq(dictType)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // A null or failed reply is dropped with no view call; a successful one
                        // reaches showDictInfo even when getData() is null, unlike loadInfo.
                        if (stringBaseBean == null || !stringBaseBean.isSuccess()) {
                            return;
                        }
                        mRootView.showDictInfo(dictType, stringBaseBean.getData());
                    }
                });
    }

    /**
     * Code 0 passed to showOrderResult marks a failure of the pre-buy check; the buy path uses 1.
     */
    public void preBuyCheck(String orderNo) {
        mModel.requestPreBuyCheck(new OrderNoReq(orderNo)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean == null || !baseBean.isSuccess()) {
                            // The null test repeats because the first condition may have matched
                            // on null; in that case the view gets a null message.
                            mRootView.showOrderResult(baseBean == null ? null : baseBean.getMessage(), 0);
                            return;
                        }
                        // Success only notifies the view; the order is not bought until
                        // verifyAndBuy is called.
                        mRootView.onPreBuyCheckSuccess();
                    }
                });
    }

    // buyStock runs only after the cipher check succeeds
    public void verifyAndBuy(String orderNo, String cipher) {
        // All the chaining lives in verifyCipher's callback; this method adds nothing but the
        // name.
        verifyCipher(orderNo, cipher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter stops holding these objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void buyStock(String orderNo) {
        // Only the order number is sent; nothing from the cipher check is passed along, so calling
        // this directly skips that check.
        mModel.requestBuyStock(new OrderNoReq(orderNo)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean == null || !baseBean.isSuccess()) {
                            // Code 1 marks a failure on the buy path, and verifyCipher reports
                            // its failures with the same code.
                            mRootView.showOrderResult(baseBean == null ? null : baseBean.getMessage(), 1);
                            return;
                        }
                        mRootView.onBuySuccess();
                    }
                });
    }

    /**
     * orderNo is not sent with the check; it is only captured for the follow-up buyStock call.
     */
    public void verifyCipher(String orderNo, String cipher) {
        mModel.requestCipherCheck(new CheckCipherReq(cipher)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean == null || !baseBean.isSuccess()) {
                            mRootView.showOrderResult(baseBean == null ? null : baseBean.getMessage(), 1);
                            return;
                        }
                        // This starts a new request with its own showLoading and hideLoading,
                        // separate from the cipher stream that is ending.
                        buyStock(orderNo);
                    }
                });
    }

    public void loadInfo() {
        // requestCipherInfo takes no request object.
        mModel.requestCipherInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<InfoRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<InfoRes> baseBean) {
                        // Unlike loadDictInfo, null data also stops the call, so showCipherInfo
                        // never gets null.
                        if (baseBean == null || !baseBean.isSuccess() || baseBean.getData() == null) {
                            return;
                        }
                        mRootView.showCipherInfo(baseBean.getData());
                    }
                });
    }
}
