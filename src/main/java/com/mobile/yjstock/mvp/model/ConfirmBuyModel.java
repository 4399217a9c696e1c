/*
 * Network access for confirming a purchase: each method asks the repository manager for a Retrofit
 * service and returns that service's Observable with no operators added. Account info goes through
 * AccountApi and every other call through TradeApi. The model keeps no state between calls, so
 * their order is left to the caller.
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
import com.mobile.yjstock.data.entity.req.OrderNoReq;
import com.mobile.yjstock.mvp.contract.CipherContract;

import io.reactivex.Observable;

public class ConfirmBuyModel extends BaseModel implements CipherContract.CipherModel {
    Application application;
    com.google.gson.Gson gson;

    /**
     * The base class stores this manager, and every request method reads it at call time.
     */
    public ConfirmBuyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<InfoRes>> requestCipherInfo() {
        // No request object: the account info call takes no arguments.
        return this.mRepositoryManager.obtainRetrofitService(AccountApi.class).getAccountInfo();
    }

    @Override
    public Observable<BaseBean<CheckCipherRes>> requestCipherCheck(CheckCipherReq req) {
        // Checks the pay cipher on TradeApi, while account info in this model comes from
        // AccountApi.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).checkPayCipher(req);
    }

    @Override
    public Observable<BaseBean<String>> requestDictInfo(DictInfReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getDictInfoById(req);
    }

    /**
     * Shares the OrderNoReq type with requestBuyStock; both return a BaseBean with no typed
     * payload.
     */
    @Override
    public Observable<BaseBean> requestPreBuyCheck(OrderNoReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).preBuyCheck(req);
    }

    @Override
    public Observable<BaseBean> requestBuyStock(OrderNoReq req) {
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).buyStock(req);
    }
}
