/*
 * Supplies two TradeApi requests: a list of home images and the dictionary text returned for a
 * DictInfReq. Each call fetches the Retrofit service from the repository manager and returns its
 * Observable directly.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.HomeImgRes;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.HomeImgReq;
import com.mobile.yjstock.mvp.contract.HomeImgContract;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeImgContract.HomeImgModel {
    Application application;
    com.google.gson.Gson gson;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseListBean<HomeImgRes>> requestHomeImg(HomeImgReq req) {
        // Unlike requestIndexQuote, the result comes in a BaseListBean rather than a BaseBean.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getHomeImages(req);
    }

    /**
     * No endpoint serves quotes; the dictionary text of an index id is its quote.
     */
    @Override
    public Observable<BaseBean<String>> requestIndexQuote(DictInfReq req) {
        // Uses the getDictInfoById endpoint that the buy, sell and inquiry confirmation models
        // also call, so the result is a plain string in a BaseBean.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getDictInfoById(req);
    }
}
