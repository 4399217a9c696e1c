/*
 * Loads a paged list of live rooms into a BaseQuickAdapter, either as a fresh first page or as the
 * next page of 15 appended to the list. Paging state lives in offset, page, totalPages and
 * requestTime. loadLive advances these before each request and rolls them back when a load-more
 * fails. The adapter field must hold a BaseQuickAdapter before loadLive runs, since each answer is
 * written to it through casts.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.LiveRes;
import com.mobile.yjstock.data.entity.req.LiveReq;
import com.mobile.yjstock.mvp.contract.LiveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LivePresenter extends BasePresenter<LiveContract.LiveModel, LiveContract.LiveView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Cast to BaseQuickAdapter on every use, so any other adapter type fails with a
     * ClassCastException when results arrive.
     */
    RecyclerView.Adapter adapter;


    /**
     * offset grows by one page of 15 per load-more while pageSize stays 15. After two load-more
     * calls, offset is 30.
     */
    int pageSize = 15;
    int offset = 0;
    int page = 1;
    int totalPages = 1;
    /**
     * Set only on refresh and then sent unchanged with every following page request.
     */
    long requestTime;

    public LivePresenter(LiveContract.LiveModel model, LiveContract.LiveView rootView) {
        super(model, rootView);
    }

    /**
     * refresh=true resets paging to the first page, and false advances by one page before the
     * request. Example: from a refresh (offset 0, page 1), one load-more sends offset 15 for page
     * 2. A failed refresh leaves offset at 0, so nothing is rolled back and no failure footer is
     * shown.
     */
    public void loadLive(final boolean refresh) {
        if (refresh) {
            offset = 0;
            pageSize = 15;
            page = 1;
            totalPages = 1;
            requestTime = System.currentTimeMillis();
        } else {
            offset += 15;
            page++;
        }

        mModel.requestLiveRoom(new LiveReq(pageSize, offset, "", "", requestTime))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<LiveRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<LiveRes> liveResBaseBean) {
                        // A null or unsuccessful answer goes to the rollback branch below, and so
                        // does an error, through onError.
                        if (liveResBaseBean != null && liveResBaseBean.isSuccess()) {
                            if (refresh) {
                                ((BaseQuickAdapter) adapter).setNewData(liveResBaseBean.getData().getRecords());
                            } else {
                                ((BaseQuickAdapter) adapter).addData(liveResBaseBean.getData().getRecords());
                            }

                            // totalPages comes from each answer. Once page reaches it, loading
                            // ends; otherwise the footer is reset for the next load-more. Example:
                            // with pages=3, after two load-mores page is 3 and loading ends.
                            totalPages = liveResBaseBean.getData().getPages();
                            if (page >= totalPages) {
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            } else {
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }

                            // Load-more is turned on again only after a successful refresh.
                            if (refresh) {
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                        } else {
                            // On failure after a load-more, offset and page are rolled back and the
                            // footer shows the failure, so a tap on it asks for the same page again.
                            if (offset >= 15) {
                                offset = offset - 15;
                                page--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to errorHandler before the rollback runs.
                        super.onError(t);
                        // A request that fails with an error is rolled back as a failed answer.
                        onNext(null);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
