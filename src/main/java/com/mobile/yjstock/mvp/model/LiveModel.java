/*
 * Fetches live-room data by sending a LiveReq to TradeApi.getLiveList and returning the Observable
 * untouched.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.LiveRes;
import com.mobile.yjstock.data.entity.req.LiveReq;
import com.mobile.yjstock.mvp.contract.LiveContract;

import io.reactivex.Observable;

public class LiveModel extends BaseModel implements LiveContract.LiveModel {
    Application application;
    com.google.gson.Gson gson;

    /**
     * Kept by the base class, this manager supplies TradeApi on each call.
     */
    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<LiveRes>> requestLiveRoom(LiveReq req) {
        // The contract names this requestLiveRoom, but the endpoint is getLiveList and the payload
        // is a LiveRes in a BaseBean.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getLiveList(req);
    }
}
