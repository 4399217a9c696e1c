package com.mobile.yjstock.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.CalTradeFeeRes;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.ArticleDetailReq;
import com.mobile.yjstock.data.entity.req.CalTradeFeeReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.OrderNoReq;
import com.mobile.yjstock.data.entity.req.SellOrderReq;
import com.mobile.yjstock.mvp.contract.TradeFeeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the inquiry confirmation and trade detail screen. Every request shows loading on
 * subscribe, hides it in doFinally and is bound to the view's lifecycle; a null or unsuccessful
 * reply reaches no view callback.
 */
public class InquiryConfirmPresenter extends BasePresenter<TradeFeeContract.TradeFeeModel, TradeFeeContract.TradeFeeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InquiryConfirmPresenter(TradeFeeContract.TradeFeeModel model, TradeFeeContract.TradeFeeView rootView) {
        super(model, rootView);
    }

    /**
     * The dictionary text comes back through showTradeError with its dictType.
     */
    public void queryDictInfo(final int dictType) {
        mModel.requestTradeDictInfo(new DictInfReq(dictType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.showTradeError(dictType, baseBean.getData());
                        }
                    }
                });
    }

    public void calculateTradeFee(String orderNo) {
        mModel.requestTradeFee(new CalTradeFeeReq(orderNo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<CalTradeFeeRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CalTradeFeeRes> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.showTradeFee(baseBean.getData());
                        }
                    }
                });
    }

    /**
     * Refreshes a sell-side deal (statuses 31 to 35) through the sellone endpoint.
     */
    public void queryDealDetailByFee(String id, String orderNo) {
        mModel.requestDealDetailFeeAlt(new CalTradeFeeReq(orderNo, id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes.DealDetailRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes.DealDetailRes> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.showDealDetail(baseBean.getData());
                        }
                    }
                });
    }

    /**
     * Refreshes a buy-side deal through the buyone endpoint.
     */
    public void queryDealDetail(String id, String orderNo) {
        mModel.requestDealDetailFee(new CalTradeFeeReq(orderNo, id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes.DealDetailRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes.DealDetailRes> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.showDealDetail(baseBean.getData());
                        }
                    }
                });
    }

    /**
     * Stores the confirmed inquiry (storeAskedStock); the view then shows the deal list.
     */
    public void submitReferPrice(CalReferPriceRes referPriceRes) {
        mModel.submitReferPrice(referPriceRes)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.onTradeSuccess();
                        }
                    }
                });
    }

    /**
     * Cancels a buy application (status 21); on success the view closes the screen.
     */
    public void cancelBuyStock(String orderNo) {
        mModel.requestTradeOrderNo(new OrderNoReq(orderNo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.hideTradeLoading();
                        }
                    }
                });
    }

    /**
     * Cancels a close-position application (status 31); on success the view closes the screen.
     */
    public void cancelSell(String sellOrderId) {
        mModel.requestSellOrder(new SellOrderReq(sellOrderId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.hideTradeLoading();
                        }
                    }
                });
    }

    public void queryArticleDetail(final String articleId) {
        mModel.requestTradeArticle(new ArticleDetailReq(articleId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<ArticleRes.RecordsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ArticleRes.RecordsBean> baseBean) {
                        if (baseBean != null && baseBean.isSuccess()) {
                            mRootView.showTradeArticle(articleId, baseBean.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
