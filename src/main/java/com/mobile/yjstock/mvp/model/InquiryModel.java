/*
 * Three TradeApi lookups: stock info, a calculated reference price and a list of dictionary
 * entries. Each call gets the Retrofit service from the repository manager and returns its
 * Observable unchanged.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.CalReferPriceRes;
import com.mobile.yjstock.data.entity.DictInfRes;
import com.mobile.yjstock.data.entity.StockInfoRes;
import com.mobile.yjstock.data.entity.req.CalReferPriceReq;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.StockInfoReq;
import com.mobile.yjstock.mvp.contract.ReferPriceContract;

import io.reactivex.Observable;

public class InquiryModel extends BaseModel implements ReferPriceContract.ReferPriceModel {
    Application application;
    com.google.gson.Gson gson;

    public InquiryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<StockInfoRes>> requestStockInfo(StockInfoReq req) {
        // Takes a StockInfoReq and returns a BaseBean<StockInfoRes> with no mapping.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getStockInfo(req);
    }

    @Override
    public Observable<BaseBean<CalReferPriceRes>> requestReferPrice(CalReferPriceReq req) {
        // The CalReferPriceRes inside the result is the type InquiryConfirmModel.submitReferPrice
        // sends to storeAskedStock.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).calReferPrice(req);
    }

    @Override
    public Observable<BaseListBean<DictInfRes>> requestReferDictInfo(DictInfReq req) {
        // Calls getDictInfo, which yields a BaseListBean of DictInfRes entries, not the single
        // string that getDictInfoById returns elsewhere.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getDictInfo(req);
    }
}
