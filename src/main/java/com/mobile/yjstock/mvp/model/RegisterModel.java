/*
 * Serves ArticleContract with three Retrofit calls obtained from the repository manager. Article
 * details come from TradeApi, while registration and SMS codes go to UserApi. Each method passes
 * its request object straight through and returns the Observable unchanged, with no caching or
 * retries. The gson and application fields are injected after construction and cleared in
 * onDestroy.
 */
package com.mobile.yjstock.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mobile.yjstock.data.api.TradeApi;
import com.mobile.yjstock.data.api.UserApi;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ArticleDetailReq;
import com.mobile.yjstock.data.entity.req.RegisterReq;
import com.mobile.yjstock.data.entity.req.SmsReq;
import com.mobile.yjstock.mvp.contract.ArticleContract;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements ArticleContract.ArticleModel {
    Gson gson;
    Application application;

    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<ArticleRes.RecordsBean>> requestArticleDetail(ArticleDetailReq articleDetailReq) {
        // The result is a single ArticleRes.RecordsBean wrapped in BaseBean, not the whole
        // ArticleRes.
        return mRepositoryManager.obtainRetrofitService(TradeApi.class).getPersonArticle(articleDetailReq);
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestRegister(RegisterReq registerReq) {
        // Returns only a BaseSuccessRes, so any outcome beyond success is read from that wrapper
        // by the caller.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).register(registerReq);
    }

    @Override
    public Observable<BaseBean<BaseSuccessRes>> requestSmsCode(SmsReq smsReq) {
        // This call has no link to requestRegister here; any order between sending the code and
        // registering is up to the caller.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).sendSms(smsReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
