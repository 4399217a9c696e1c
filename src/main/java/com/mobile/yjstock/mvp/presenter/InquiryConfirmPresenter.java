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

import io.reactivex.Observable;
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
     * The dictionary text comes back through showTradeDictInfo with its dictType.
     */
    public void queryDictInfo(final int dictType) {
        // dictType is handed back with the data so the view can tell replies apart when several
        // dictionaries are requested.
        request(mModel.requestTradeDictInfo(new DictInfReq(dictType)), bean -> mRootView.showTradeDictInfo(dictType, bean.getData()));
    }

    public void calculateTradeFee(String orderNo) {
        // This request carries only the order number. The deal queries below also send the id.
        request(mModel.requestTradeFee(new CalTradeFeeReq(orderNo)), bean -> mRootView.showTradeFee(bean.getData()));
    }

    /**
     * Refreshes a sell-side deal (statuses 31 to 35) through the sellone endpoint.
     */
    public void querySellDealDetail(String id, String orderNo) {
        // CalTradeFeeReq takes orderNo first, which is the reverse of this method's parameter
        // order.
        request(mModel.requestSellOne(new CalTradeFeeReq(orderNo, id)), bean -> mRootView.showDealDetail(bean.getData()));
    }

    /**
     * Refreshes a buy-side deal through the buyone endpoint.
     */
    public void queryDealDetail(String id, String orderNo) {
        // Same request shape as the sell query, so only the model call decides which side is
        // fetched.
        request(mModel.requestBuyOne(new CalTradeFeeReq(orderNo, id)), bean -> mRootView.showDealDetail(bean.getData()));
    }

    /**
     * Stores the confirmed inquiry (storeAskedStock); the view then shows the deal list.
     */
    public void submitReferPrice(CalReferPriceRes referPriceRes) {
        request(mModel.submitReferPrice(referPriceRes), bean -> mRootView.onTradeSuccess());
    }

    /**
     * Cancels a buy application (status 21); on success the view closes the screen.
     */
    public void cancelBuyStock(String orderNo) {
        request(mModel.requestCancelBuyStock(new OrderNoReq(orderNo)), bean -> mRootView.onCancelSuccess());
    }

    /**
     * Cancels a close-position application (status 31); on success the view closes the screen.
     */
    public void cancelSell(String sellOrderId) {
        request(mModel.requestCancelSell(new SellOrderReq(sellOrderId)), bean -> mRootView.onCancelSuccess());
    }

    public void queryArticleDetail(final String articleId) {
        // articleId is handed back so the view can match the text to the article it asked for.
        request(mModel.requestTradeArticle(new ArticleDetailReq(articleId)), bean -> mRootView.showTradeArticle(articleId, bean.getData()));
    }

    /**
     * Sends the request with the loading state around it; a successful reply goes to onSuccess.
     */
    private <B extends BaseBean> void request(Observable<B> request, Success<B> onSuccess) {
        // The subscribeOn(mainThread) after doOnSubscribe keeps showLoading on the main thread.
        // The network call still runs on io.
        request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<B>(mErrorHandler) {
                    @Override
                    public void onNext(B baseBean) {
                        // A failed call never reaches here. It goes to ErrorHandleSubscriber's
                        // onError, which reports through mErrorHandler, so onSuccess does not run.
                        if (baseBean != null && baseBean.isSuccess()) {
                            onSuccess.on(baseBean);
                        }
                    }
                });
    }

    /**
     * B keeps the concrete BaseBean type from the model call, so bean.getData() is typed at each
     * call site.
     */
    private interface Success<B> {
        void on(B bean);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
