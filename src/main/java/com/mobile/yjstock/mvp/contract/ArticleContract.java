/*
 * Pairs an article screen's model and view: the model exposes SMS-code, article-detail and
 * registration requests as RxJava Observables of BaseBean wrappers, and the view takes the detail
 * record or a registration success call.
 */
package com.mobile.yjstock.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseSuccessRes;
import com.mobile.yjstock.data.entity.req.ArticleDetailReq;
import com.mobile.yjstock.data.entity.req.RegisterReq;
import com.mobile.yjstock.data.entity.req.SmsReq;

import io.reactivex.Observable;

/**
 * 文章页
 */
public interface ArticleContract {
    interface ArticleModel extends    IModel {
        Observable<BaseBean<BaseSuccessRes>> requestSmsCode(SmsReq req);

        /**
         * Its payload type is the one showArticleDetail takes.
         */
        Observable<BaseBean<ArticleRes.RecordsBean>> requestArticleDetail(ArticleDetailReq req);

        Observable<BaseBean<BaseSuccessRes>> requestRegister(RegisterReq req);
    }

    interface ArticleView extends IView {
        void showArticleDetail(ArticleRes.RecordsBean res);

        void onRegisterSuccess();
    }
}
