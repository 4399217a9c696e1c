/*
 * Contract for a sell-side check screen: the model verifies the entered cipher, loads dictionary
 * text and an InfoRes, and runs a pre-sell check and a sell check with a SellCheckReq, while the
 * view receives each outcome through its own callback.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.CheckCipherRes;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.CheckCipherReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.SellCheckReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 卖出验证页
 */
public interface SellCheckContract {
    /**
     * Has the same shape as CipherModel, with the sell endpoints.
     */
    interface SellCheckModel extends IModel {
        Observable<BaseBean<CheckCipherRes>> requestSellCipherCheck(CheckCipherReq req);

        Observable<BaseBean<String>> requestSellDictInfo(@Body DictInfReq body);

        /**
         * Returns an untyped BaseBean, so only the wrapper reaches the caller.
         */
        Observable<BaseBean> requestPreSellCheck(SellCheckReq req);

        /**
         * Has the same signature as requestPreSellCheck.
         */
        Observable<BaseBean> requestSellCheck(SellCheckReq req);

        Observable<BaseBean<InfoRes>> requestSellInfo();
    }

    interface SellCheckView extends IView {
        void showSellInfo(InfoRes res);

        void showSellResult(String msg, int type);

        /**
         * Pairs the text with its dictType so one callback can serve several dictionary entries.
         */
        void showSellDictInfo(int dictType, String text);

        void onPreSellCheckSuccess();

        void onSellSuccess();
    }
}
