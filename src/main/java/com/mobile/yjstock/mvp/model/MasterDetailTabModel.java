/*
 * Fetches buy and sell lists for DealContract. Each request method passes its DealReq to the
 * TradeApi Retrofit service obtained from the repository manager and returns that call's
 * Observable of BaseBean<DealRes> unchanged. The gson and application fields are set after
 * construction by MasterDetailTabModelInjector and cleared in onDestroy.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.mvp.contract.DealContract;

import io.reactivex.Observable;

/**
 * ================================================
 * 模型层 MasterDetailTab
 */
public class MasterDetailTabModel extends BaseModel implements DealContract.DealModel {
    /**
     * Package-private so the injector can assign it; null before injection and again after
     * onDestroy.
     */
    Gson gson;
    Application application;

    public MasterDetailTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<DealRes>> requestBuyList(DealReq req) {
        // With Retrofit's RxJava adapter, the request is sent only when the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(TradeApi.class).getBuyList(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after super.onDestroy lets the model stop holding the Gson and
        // Application objects.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<DealRes>> requestSellList(DealReq req) {
        return mRepositoryManager.obtainRetrofitService(TradeApi.class).getSellList(req);
    }
}
