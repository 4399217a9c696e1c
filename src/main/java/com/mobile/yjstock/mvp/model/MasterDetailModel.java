/*
 * Fetches detail data by sending a HigherDetailReq to TradeApi.getHigherDetail and returning the
 * Observable without added operators.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.HigherDetailRes;
import com.mobile.yjstock.data.entity.req.HigherDetailReq;
import com.mobile.yjstock.mvp.contract.HigherDetailContract;

import io.reactivex.Observable;

public class MasterDetailModel extends BaseModel implements HigherDetailContract.HigherDetailModel {
    Application application;
    com.google.gson.Gson gson;

    /**
     * The base class keeps this manager for fetchHigherDetail to read.
     */
    public MasterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<HigherDetailRes>> fetchHigherDetail(HigherDetailReq req) {
        // Unlike the other models, this contract method starts with fetch rather than request; the
        // result is a HigherDetailRes in a BaseBean.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getHigherDetail(req);
    }
}
