/*
 * Has the same shape as ArticleListContract: one ArticleReq yields an Observable of
 * BaseBean<ArticleRes>, and the view's only member returns its host Activity.
 */
package com.mobile.yjstock.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.req.ArticleReq;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * 文章页
 */
public interface ArticleReqContract {
    interface ArticleReqModel extends   IModel {
        Observable<BaseBean<ArticleRes>> requestArticle(@Body ArticleReq body);
    }

    interface ArticleReqView extends IView {
        Activity getHostActivity();
    }
}
