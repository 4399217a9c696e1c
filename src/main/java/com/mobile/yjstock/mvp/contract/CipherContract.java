/*
 * Contract for a password screen that gates a stock buy: the model verifies the entered cipher,
 * loads dictionary text and an InfoRes, and exposes the pre-buy check and the buy as separate
 * OrderNoReq requests, while the view gets one callback per outcome.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.CheckCipherRes;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.CheckCipherReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.OrderNoReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 密码页
 */
public interface CipherContract {
    interface CipherModel extends IModel {
        Observable<BaseBean<CheckCipherRes>> requestCipherCheck(CheckCipherReq req);

        Observable<BaseBean<String>> requestDictInfo(@Body DictInfReq body);

        /**
         * Returns a raw BaseBean, so only the wrapper, not a typed payload, reaches the caller.
         */
        Observable<BaseBean> requestPreBuyCheck(OrderNoReq req);

        /**
         * Takes the same request type as requestPreBuyCheck, so a single order number drives both
         * the check and the buy.
         */
        Observable<BaseBean> requestBuyStock(OrderNoReq req);

        Observable<BaseBean<InfoRes>> requestCipherInfo();
    }

    interface CipherView extends IView {
        void showCipherInfo(InfoRes res);

        void showOrderResult(String msg, int type);

        void showDictInfo(int dictType, String text);

        void onPreBuyCheckSuccess();

        void onBuySuccess();
    }
}
