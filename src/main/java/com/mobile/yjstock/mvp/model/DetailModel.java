/*
 * Fetches articles: requestArticle forwards an ArticleReq to TradeApi.getArticleList and returns
 * the Observable without added operators.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.req.ArticleReq;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;

import io.reactivex.Observable;

public class DetailModel extends BaseModel implements ArticleReqContract.ArticleReqModel {
    Application application;
    com.google.gson.Gson gson;

    /**
     * Stores the manager in the base class, where requestArticle reads it on each call.
     */
    public DetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseBean<ArticleRes>> requestArticle(ArticleReq req) {
        // Same endpoint and types as InformationDetailModel.requestArticleList; only the contract
        // method name differs.
        return this.mRepositoryManager.obtainRetrofitService(TradeApi.class).getArticleList(req);
    }
}
