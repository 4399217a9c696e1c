/*
 * Serves LiveInfoContract with two independent requests through the repository manager.
 * requestUnreadMsgCount sends a LiveReq to TradeApi and yields BaseBean<Integer>; requestInfo
 * calls AccountApi with no arguments and yields BaseBean<InfoRes>. Both return the Retrofit
 * Observable unchanged. The gson and application fields are injected after construction and
 * cleared in onDestroy.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.AccountApi;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.data.entity.req.LiveReq;
import com.mobile.yjstock.mvp.contract.LiveInfoContract;

import io.reactivex.Observable;

/**
 * ================================================
 * 模型层 Mine
 */
public class MineModel extends BaseModel implements LiveInfoContract.LiveInfoModel {
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<Integer>> requestUnreadMsgCount(LiveReq req) {
        // Uses TradeApi, not AccountApi, so the two requests in this class are served by different
        // Retrofit services.
        return mRepositoryManager.obtainRetrofitService(TradeApi.class).getUnreadMsgCount(req);
    }

    @Override
    public Observable<BaseBean<InfoRes>> requestInfo() {
        // Takes no request object, so whatever identifies the account is not passed from here.
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getAccountInfo();
    }
}
