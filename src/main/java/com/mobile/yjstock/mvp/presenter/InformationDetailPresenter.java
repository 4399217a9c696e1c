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
import com.mobile.yjstock.mvp.contract.ArticleListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the article list of one news category. It writes results straight into mAdapter,
 * which must be a BaseQuickAdapter set before loadArticles is called.
 */
public class InformationDetailPresenter extends BasePresenter<ArticleListContract.ArticleListModel, ArticleListContract.ArticleListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Every use casts this to BaseQuickAdapter, so any other adapter type throws
     * ClassCastException on the first load.
     */
    RecyclerView.Adapter mAdapter;

    /**
     * Paging state. A refresh resets all four fields, a load-more moves offset and page forward
     * together, and a failed load-more moves them back together.
     */
    int pageSize = 15;
    int offset = 0;
    int page = 1;
    int totalPages = 1;

    public InformationDetailPresenter(ArticleListContract.ArticleListModel model, ArticleListContract.ArticleListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads articles for a category. Each load-more moves offset on by one page of 15 while
     * pageSize stays 15. Example: the second page sends offset 15 and pageSize 15.
     */
    public void loadArticles(int categoryId, boolean refresh){
        // Load-more stays off during a refresh so the footer cannot ask for page 2 before page 1
        // has arrived. It is turned back on only after the refresh succeeds.
        if(refresh){
            offset = 0;
            pageSize = 15;
            page = 1;
            totalPages = 1;
            ((BaseQuickAdapter) mAdapter).setEnableLoadMore(false);
        }else{
            // The step is the literal 15, not pageSize, so changing pageSize alone would make
            // pages overlap or skip rows.
            offset += 15;
            page++;
        }
        // The subscribeOn(mainThread) below doOnSubscribe makes showLoading run on the main
        // thread. The first subscribeOn(io) still runs the request itself on io.
        mModel.requestArticleList(new ArticleReq(pageSize, offset, "", "", categoryId)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                  mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<ArticleRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ArticleRes> baseBean){
                        handleArticlesResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base onError reports the error through mErrorHandler. The null then
                        // sends the call down the failure branch.
                        super.onError(t);
                        handleArticlesResult(null);
                    }


                    public void handleArticlesResult(BaseBean<ArticleRes> res){
                        if(res != null && res.isSuccess()){
                            if(refresh){
                                ((BaseQuickAdapter) mAdapter).setNewData(res.getData().getRecords());
                            }else{
                                ((BaseQuickAdapter) mAdapter).addData(res.getData().getRecords());
                            }
                            totalPages = res.getData().getPages();
                            // The list is marked ended once page reaches the server's page count.
                            if(page >= totalPages){
                                ((BaseQuickAdapter) mAdapter).loadMoreEnd(false);
                            }else{
                                ((BaseQuickAdapter) mAdapter).loadMoreComplete();
                            }
                            if(refresh){
                                ((BaseQuickAdapter) mAdapter).setEnableLoadMore(true);
                            }
                        }else {
                            // On failure after a load-more, offset and page are rolled back and the
                            // footer shows the failure, so a tap on it asks for the same page again.
                            // A request that fails with an error ends here too.
                            if(offset >= 15){
                                // A failed refresh has offset 0, so nothing is rolled back and no
                                // footer is shown. Example: page 3 fails, offset goes 30 to 15 and
                                // page goes 3 to 2.
                                offset -= 15;
                                page--;
                                ((BaseQuickAdapter) mAdapter).loadMoreFail();
                            }

                        }
                    }
                });
    }
}
