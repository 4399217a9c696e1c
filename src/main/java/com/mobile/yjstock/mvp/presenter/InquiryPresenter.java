/*
 * Drives a price-inquiry screen: it loads dictionary lists, looks up a stock and asks the model
 * for a reference price, then pushes each successful result to the view. All three requests use
 * the same Rx chain. The model call runs on an io thread, while showLoading runs on the main
 * thread when the chain is subscribed. Results come back on the main thread, hideLoading runs when
 * the chain ends or is disposed, and the chain is tied to the view's lifecycle. Errors go to
 * errorHandler through ErrorHandleSubscriber, and answers that are null or unsuccessful are
 * dropped without any view call.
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
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.DictInfRes;
import com.mobile.yjstock.data.entity.StockInfoRes;
import com.mobile.yjstock.data.entity.req.CalReferPriceReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.StockInfoReq;
import com.mobile.yjstock.mvp.contract.ReferPriceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InquiryPresenter extends BasePresenter<ReferPriceContract.ReferPriceModel, ReferPriceContract.ReferPriceView> {
    /**
     * The four collaborator fields are not assigned in this class. calculateReferPrice needs
     * application to be set before it can show its hints, and onDestroy clears all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public InquiryPresenter(ReferPriceContract.ReferPriceModel model, ReferPriceContract.ReferPriceView rootView) {
        super(model, rootView);
    }

    /**
     * Requests the dictionary entries for dictType and hands the list to the view together with
     * that same dictType, so one view method can tell several lists apart.
     */
    public void loadDictInfo(final int dictType) {
        mModel.requestReferDictInfo(new DictInfReq(dictType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseListBean<DictInfRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseListBean<DictInfRes> dictInfResBaseListBean) {
                        if (dictInfResBaseListBean != null && dictInfResBaseListBean.isSuccess()) {
                            mRootView.showDictInfoList(dictType, dictInfResBaseListBean.getData());
                        }
                    }
                });
    }

    /**
     * Looks up one stock by code; the code goes to the model as given, with no empty check in this
     * method.
     */
    public void queryStockInfo(String stockCode) {
        mModel.requestStockInfo(new StockInfoReq(stockCode))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseBean<StockInfoRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<StockInfoRes> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.showStockInfo(baseBean.getData());
                        }
                    }
                });
    }

    /**
     * Checks stock code, name and count in that order; the first that is null or empty shows its
     * own hint and no request is sent. Only after all three pass is the count parsed, and then
     * every field goes to the model in one request.
     */
    public void calculateReferPrice(String stockCode, String stockName, String stockCount, int productType, int productCategory, int iscall, int productTimeLimit, int tradeType) {
        if (TextUtils.isEmpty(stockCode)) {
            ArmsUtils.showToast(application, application.getString(R.string.stock_code_hint));
            return;
        }
        if (TextUtils.isEmpty(stockName)) {
            ArmsUtils.showToast(application, application.getString(R.string.stock_name_hint));
            return;
        }
        if (TextUtils.isEmpty(stockCount)) {
            ArmsUtils.showToast(application, application.getString(R.string.stock_count_hint));
            return;
        }

        // A count that is not a plain integer such as "100", or is too large for one, gets the same
        // hint and sends no request.
        int count;
        try {
            // Whitespace counts as non-empty above, so " 100" passes the empty check but fails
            // here, while "-5" parses and is sent as -5.
            count = Integer.valueOf(stockCount);
        } catch (NumberFormatException e) {
            ArmsUtils.showToast(application, application.getString(R.string.stock_count_hint));
            return;
        }
        mModel.requestReferPrice(new CalReferPriceReq(stockCode, stockName, count, productType, productCategory, iscall, productTimeLimit, tradeType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))  //绑定生命周期
                .subscribe(new ErrorHandleSubscriber<BaseBean<CalReferPriceRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<CalReferPriceRes> calReferPriceResBaseBean) {
                        if (calReferPriceResBaseBean != null && calReferPriceResBaseBean.isSuccess()) {
                            mRootView.showReferPrice(calReferPriceResBaseBean.getData());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the references held by this presenter are
        // dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
