/*
 * Declares the model and view for an article list: the model returns the page as an Observable of
 * BaseBean<ArticleRes> built from an ArticleReq, and the view exposes its host Activity.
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
 * 文章列表页
 */
public interface ArticleListContract {
    interface ArticleListModel extends   IModel {
        Observable<BaseBean<ArticleRes>> requestArticleList(@Body ArticleReq body);
    }

    interface ArticleListView extends IView {
        Activity getHostActivity();
    }
}
