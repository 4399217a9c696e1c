/*
 * Every method takes a request object, fetches the TradeApi Retrofit service from the repository
 * manager at call time and returns its Observable with no operators, so subscription and threading
 * belong to the caller. The model shares no state between calls. Cancel and store calls return an
 * untyped BaseBean, while fee, dictionary, article and single-deal lookups return typed payloads.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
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

/**
 * Model for the inquiry confirmation screen. It covers fees, dictionary text, article detail,
 * order and deal lookups, all on the trade API.
 */
public class InquiryConfirmModel extends BaseModel implements TradeFeeContract.TradeFeeModel {
    Application application;
    com.google.gson.Gson gson;

    public InquiryConfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<CalTradeFeeRes>> requestTradeFee(CalTradeFeeReq req) {
        // The same CalTradeFeeReq type also drives requestBuyOne and requestSellOne.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).calTradeFee(req);
    }

    @Override
    public Observable<BaseBean<String>> requestTradeDictInfo(DictInfReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getDictInfoById(req);
    }

    @Override
    public Observable<BaseBean<ArticleRes.RecordsBean>> requestTradeArticle(ArticleDetailReq req) {
        // Returns one ArticleRes.RecordsBean, the record type nested in the article list response,
        // rather than a whole ArticleRes.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getArticleDetail(req);
    }

    @Override
    public Observable<BaseBean> requestCancelBuyStock(OrderNoReq req) {
        // Cancelling a buy takes an OrderNoReq, while requestCancelSell takes a SellOrderReq.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).cancelBuyStock(req);
    }

    @Override
    public Observable<BaseBean> submitReferPrice(CalReferPriceRes req) {
        // Sends a CalReferPriceRes, the payload type InquiryModel.requestReferPrice returns, as
        // the body of storeAskedStock.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).storeAskedStock(req);
    }

    @Override
    public Observable<BaseBean> requestCancelSell(SellOrderReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).cancelSell(req);
    }

    @Override
    public Observable<BaseBean<DealRes.DealDetailRes>> requestBuyOne(CalTradeFeeReq req) {
        // Buy and sell single lookups share request and response types and differ only in
        // endpoint.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getBuyOne(req);
    }

    @Override
    public Observable<BaseBean<DealRes.DealDetailRes>> requestSellOne(CalTradeFeeReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getSellOne(req);
    }
}
