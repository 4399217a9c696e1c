/*
 * Fetches buy and sell deal lists from TradeApi, each call getting the Retrofit service from the
 * repository manager and returning its Observable as is. DealModel declares the same two requests
 * against the same endpoints.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.mvp.contract.DealDetailContract;

import io.reactivex.Observable;

public class DealDetailModel extends BaseModel implements DealDetailContract.DealDetailModel {
    Application application;
    com.google.gson.Gson gson;

    public DealDetailModel(IRepositoryManager repositoryManager) {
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
        // Buy and sell lists take one DealReq type and return one DealRes shape; only the endpoint
        // differs.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getBuyList(req);
    }

    @Override
    public Observable<BaseBean<DealRes>> requestSellList(DealReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getSellList(req);
    }
}
