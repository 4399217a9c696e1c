/*
 * Serves HigherContract by forwarding a DealReq to TradeApi's higher-list call and returning the
 * resulting Observable of BaseListBean<HigherRes> without transforming it. The gson and
 * application fields are filled after construction and cleared in onDestroy.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.mvp.contract.HigherContract;

import io.reactivex.Observable;

public class MasterModel extends BaseModel implements HigherContract.HigherModel {
    Gson gson;
    Application application;

    public MasterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseListBean<HigherRes>> requestHigher(DealReq dealReq) {
        // The Retrofit service comes from the repository manager held by BaseModel, so that
        // manager must be non-null here.
        return mRepositoryManager.obtainRetrofitService(TradeApi.class).getHigherList(dealReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
