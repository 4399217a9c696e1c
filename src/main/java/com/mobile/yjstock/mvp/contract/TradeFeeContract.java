/*
 * Contract for a trade detail screen: the model computes trade fees, loads a related article and
 * dictionary text, submits a reference price, cancels buy or sell orders, and fetches one buy or
 * sell deal, all as Observables of BaseBean; the view has a display method or success callback for
 * each result.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

import io.reactivex.Observable;

/**
 * 交易详情页
 */
public interface TradeFeeContract {
    interface TradeFeeModel extends IModel {

        /**
         * Takes a CalReferPriceRes, the same type ReferPriceContract's model returns, as its
         * argument.
         */
        Observable<BaseBean> submitReferPrice(CalReferPriceRes req);

        Observable<BaseBean<ArticleRes.RecordsBean>> requestTradeArticle(ArticleDetailReq req);

        Observable<BaseBean<CalTradeFeeRes>> requestTradeFee(CalTradeFeeReq req);

        Observable<BaseBean<String>> requestTradeDictInfo(DictInfReq req);

        Observable<BaseBean> requestCancelBuyStock(OrderNoReq req);

        /**
         * Cancelling a sale takes a SellOrderReq while cancelling a buy takes an OrderNoReq; both
         * return an untyped BaseBean.
         */
        Observable<BaseBean> requestCancelSell(SellOrderReq req);

        Observable<BaseBean<DealRes.DealDetailRes>> requestBuyOne(CalTradeFeeReq req);

        /**
         * Has the same signature as requestBuyOne, for a sell-side deal.
         */
        Observable<BaseBean<DealRes.DealDetailRes>> requestSellOne(CalTradeFeeReq req);
    }

    interface TradeFeeView extends IView {
        void showTradeFee(CalTradeFeeRes res);

        /**
         * Passes both the requested article id and the record.
         */
        void showTradeArticle(String articleId, ArticleRes.RecordsBean response);

        void showTradeDictInfo(int dictType, String text);

        void onTradeSuccess();

        void onCancelSuccess();

        void showDealDetail(DealRes.DealDetailRes res);
    }
}
