/*
 * Retrofit service for the trading, dictionary and content endpoints; every call is a POST with
 * the request object as its body and an RxJava Observable as its reply. Replies use BaseBean for a
 * single payload and BaseListBean for lists, while preBuyCheck, buyStock, cancelSell and the other
 * check calls declare a raw BaseBean, so callers get no typed payload from them. Request types are
 * shared across endpoints: CalTradeFeeReq serves calTradeFee, getBuyOne and getSellOne, DealReq
 * serves the buy, sell and higher lists, and LiveReq serves both the live list and the
 * unread-message count.
 */
package com.mobile.yjstock.data.api;

import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.CalTradeFeeRes;
import com.mobile.yjstock.data.entity.CheckCipherRes;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.DictInfRes;
import com.mobile.yjstock.data.entity.HigherDetailRes;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.data.entity.HomeImgRes;
import com.mobile.yjstock.data.entity.LiveRes;
import com.mobile.yjstock.data.entity.StockInfoRes;
import com.mobile.yjstock.data.entity.req.ArticleDetailReq;
import com.mobile.yjstock.data.entity.req.ArticleReq;
import com.mobile.yjstock.data.entity.req.CalReferPriceReq;
import com.mobile.yjstock.data.entity.req.CalTradeFeeReq;
import com.mobile.yjstock.data.entity.req.CheckCipherReq;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.HigherDetailReq;
import com.mobile.yjstock.data.entity.req.HomeImgReq;
import com.mobile.yjstock.data.entity.req.LiveReq;
import com.mobile.yjstock.data.entity.req.OrderNoReq;
import com.mobile.yjstock.data.entity.req.SellCheckReq;
import com.mobile.yjstock.data.entity.req.SellOrderReq;
import com.mobile.yjstock.data.entity.req.StockInfoReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Nothing is sent until the returned Observable is subscribed, and each subscription issues a
 * fresh request. storeAskedStock sends a CalReferPriceRes as its body, the same type calReferPrice
 * returns. getDictInfoById carries a plain String payload and getUnreadMsgCount an Integer.
 * getPersonArticle and getArticleDetail take the same ArticleDetailReq and return the same
 * ArticleRes.RecordsBean, differing only in path.
 */
public interface TradeApi {

    /**
     * 计算参考价格
     */
    @POST("api/stock/calReferPrice")
    Observable<BaseBean<CalReferPriceRes>> calReferPrice(@Body CalReferPriceReq req);

    /**
     * 计算交易手续费
     */
    @POST("api/stock/calTradeFee")
    Observable<BaseBean<CalTradeFeeRes>> calTradeFee(@Body CalTradeFeeReq req);

    /**
     * 买入详情
     */
    @POST("api/stock/buyone")
    Observable<BaseBean<DealRes.DealDetailRes>> getBuyOne(@Body CalTradeFeeReq req);

    /**
     * 买入列表
     */
    @POST("api/stock/buylist")
    Observable<BaseBean<DealRes>> getBuyList(@Body DealReq req);

    /**
     * 卖出详情
     */
    @POST("api/stock/sellone")
    Observable<BaseBean<DealRes.DealDetailRes>> getSellOne(@Body CalTradeFeeReq req);

    /**
     * 卖出列表
     */
    @POST("api/stock/selllist")
    Observable<BaseBean<DealRes>> getSellList(@Body DealReq req);

    /**
     * 校验支付密码
     */
    @POST("api/verify/pay/cipher")
    Observable<BaseBean<CheckCipherRes>> checkPayCipher(@Body CheckCipherReq req);

    /**
     * 股票信息
     */
    @POST("api/stock/stockInfo")
    Observable<BaseBean<StockInfoRes>> getStockInfo(@Body StockInfoReq req);

    /**
     * 买入前校验
     */
    @POST("api/stock/preBuyCheck")
    Observable<BaseBean> preBuyCheck(@Body OrderNoReq req);

    /**
     * 卖出前校验
     */
    @POST("api/stock/preSellCheck")
    Observable<BaseBean> preSellCheck(@Body SellCheckReq req);

    /**
     * 买入
     */
    @POST("api/stock/buyStock")
    Observable<BaseBean> buyStock(@Body OrderNoReq req);

    /**
     * 取消买入
     */
    @POST("api/stock/cancelBuyStock")
    Observable<BaseBean> cancelBuyStock(@Body OrderNoReq req);


    /**
     * 卖出校验
     */
    @POST("api/stock/sellCheck")
    Observable<BaseBean> sellCheck(@Body SellCheckReq req);

    /**
     * 取消卖出
     */
    @POST("api/stock/cancelSell")
    Observable<BaseBean> cancelSell(@Body SellOrderReq req);

    /**
     * 获取字典表信息
     */
    @POST("api/dict/dictInf")
    Observable<BaseListBean<DictInfRes>> getDictInfo(@Body DictInfReq req);


    /**
     * 根据id获取字典信息
     */
    @POST("api/dict/dictInfById")
    Observable<BaseBean<String>> getDictInfoById(@Body DictInfReq req);

    /**
     * 保存询价的股票
     */
    @POST("api/stock/storeAskedStock")
    Observable<BaseBean> storeAskedStock(@Body CalReferPriceRes req);

    /**
     * 获取个人文章
     */
    @POST("api/person/article")
    Observable<BaseBean<ArticleRes.RecordsBean>> getPersonArticle(@Body ArticleDetailReq req);

    /**
     * 消息未读数量
     */
    @POST("api/message/unReadMsgCnt")
    Observable<BaseBean<Integer>> getUnreadMsgCount(@Body LiveReq req);

    /**
     * 获取首页图片
     */
    @POST("api/qry/img")
    Observable<BaseListBean<HomeImgRes>> getHomeImages(@Body HomeImgReq homeImgReq);

    /**
     * 获取文章详情
     */
    @POST("api/article/detail")
    Observable<BaseBean<ArticleRes.RecordsBean>> getArticleDetail(@Body ArticleDetailReq articleDetailReq);

    /**
     * 获取文章列表
     */
    @POST("api/article/list")
    Observable<BaseBean<ArticleRes>> getArticleList(@Body ArticleReq articleReq);

    /**
     * 获取 higher 列表
     */
    @POST("api/higher/list")
    Observable<BaseListBean<HigherRes>> getHigherList(@Body DealReq dealReq);


    /**
     * 获取 higher 详情
     */
    @POST("api/higher/detail")
    Observable<BaseBean<HigherDetailRes>> getHigherDetail(@Body HigherDetailReq req);

    /**
     * 获取直播列表
     */
    @POST("api/live/list")
    Observable<BaseBean<LiveRes>> getLiveList(@Body LiveReq liveReq);
}
