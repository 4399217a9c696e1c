/*
 * Wraps the TradeApi buy-list and sell-list endpoints, the same pair DealDetailModel calls,
 * returning each Observable without extra operators.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.mvp.contract.DealContract;

import io.reactivex.Observable;

/**
 * Model of the deal tab host. It offers DealContract's buy and sell list requests, which the
 * host itself does not call.
 */
public class DealModel extends BaseModel implements DealContract.DealModel {
    Application application;
    com.google.gson.Gson gson;

    /**
     * The base class stores this manager; both request methods read it when called.
     */
    public DealModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<DealRes>> requestBuyList(DealReq req) {
        // The DealReq is forwarded as given; no fields are checked or defaulted here.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getBuyList(req);
    }

    @Override
    public Observable<BaseBean<DealRes>> requestSellList(DealReq req) {
        // Mirrors requestBuyList against getSellList, with the same request and response types.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getSellList(req);
    }
}
