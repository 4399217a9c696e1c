/*
 * Network access for confirming a sale, built like the buy confirmation model: AccountApi supplies
 * account info and TradeApi serves the sell checks, the pay-cipher check and dictionary text. Each
 * method fetches the Retrofit service on every call and returns its Observable directly; the model
 * keeps no state that would fix a call order.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.AccountApi;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.CheckCipherRes;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.CheckCipherReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.SellCheckReq;
import com.mobile.yjstock.mvp.contract.SellCheckContract;

import io.reactivex.Observable;

public class ConfirmSellModel extends BaseModel implements SellCheckContract.SellCheckModel {
    Application application;
    com.google.gson.Gson gson;

    public ConfirmSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<InfoRes>> requestSellInfo() {
        // Same account info call that ConfirmBuyModel.requestCipherInfo makes.
        return this.mRepositoryManager.obtainRetrofitService(AccountApi.class).getAccountInfo();
    }

    @Override
    public Observable<BaseBean> requestPreSellCheck(SellCheckReq req) {
        // Pre-sell check and final sell check both take a SellCheckReq and return an untyped
        // BaseBean.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).preSellCheck(req);
    }

    @Override
    public Observable<BaseBean<String>> requestSellDictInfo(DictInfReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getDictInfoById(req);
    }

    @Override
    public Observable<BaseBean<CheckCipherRes>> requestSellCipherCheck(CheckCipherReq req) {
        // Same checkPayCipher endpoint the buy flow uses, so cipher results share the
        // CheckCipherRes shape.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).checkPayCipher(req);
    }

    @Override
    public Observable<BaseBean> requestSellCheck(SellCheckReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).sellCheck(req);
    }
}
