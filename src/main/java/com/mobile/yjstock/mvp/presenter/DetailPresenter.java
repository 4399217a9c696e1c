/*
 * Pages the articles of one category from the model into a BaseQuickAdapter. A refresh replaces
 * the rows with the first page, each load-more appends the next, and a failed load-more steps the
 * counters back. offset, pageSize, page and totalPages carry the progress between calls. The
 * adapter field must hold a BaseQuickAdapter before loadArticles runs.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.req.ArticleReq;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DetailPresenter extends BasePresenter<ArticleReqContract.ArticleReqModel, ArticleReqContract.ArticleReqView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    /**
     * Not assigned in this class and not cleared in onDestroy; it is cast on every call.
     */
    RecyclerView.Adapter adapter;

    /**
     * Unlike in the deal presenters, pageSize here grows with each load-more, so the requested
     * size widens page by page.
     */
    int pageSize = 15;
    int offset = 0;
    int page = 1;
    int totalPages = 1;


    public DetailPresenter(ArticleReqContract.ArticleReqModel model, ArticleReqContract.ArticleReqView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadArticles(int categoryId, boolean refresh){
        // A refresh resets all four counters and turns load-more off until the first page
        // succeeds. A failed refresh leaves load-more off, because offset 0 is below 15.
        if(refresh){
            offset = 0;
            pageSize = 15;
            page = 1;
            totalPages = 1;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
        }else{
            // offset steps by a fixed 15, not by pageSize, while pageSize also grows by 15.
            // Example: after a refresh, the load-mores send offset 15 with pageSize 30, then
            // offset 30 with pageSize 45.
            offset += 15;
            pageSize += 15;
            page++;
        }
        // The two empty strings go into the request unchanged on every call, and categoryId is
        // passed through.
        mModel.requestArticle(new ArticleReq(pageSize, offset, "", "", categoryId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                  mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<ArticleRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<ArticleRes> baseBean){
                        // A response that does not report success is handled the same way as an
                        // error.
                        handleArticlesResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleArticlesResult(null);
                    }


                    public void handleArticlesResult(BaseBean<ArticleRes> res){
                        if(res != null && res.isSuccess()){
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setNewData(res.getData().getRecords());
                            }else{
                                ((BaseQuickAdapter) adapter).addData(res.getData().getRecords());
                            }
                            totalPages = res.getData().getPages();
                            // Example: page 2 with totalPages 2 shows the end footer, while page 1
                            // of 2 leaves load-more open.
                            if(page >= totalPages){
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            }else{
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                        }else {
                            // On failure after a load-more, offset, pageSize and page are rolled
                            // back and the footer shows the failure, so a tap on it asks for the
                            // same page again. A request that fails with an error ends here too.
                            if(offset >= 15){
                                // Example: rolling back from page 3 gives offset 15, pageSize 30
                                // and page 2.
                                offset -= 15;
                                pageSize -= 15;
                                page--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }

                        }
                    }
                });
    }
}
