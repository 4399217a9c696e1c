/*
 * Loads paged buy and sell deal lists for one hid into a shared BaseQuickAdapter. loadDeals and
 * loadSellDeals share the same paging fields. A refresh by either one resets offset, page,
 * totalPages and requestTime for both, and a load-more continues from whatever either method last
 * left there. Each refresh turns load-more off until its first page arrives successfully, and each
 * load-more advances by 15 and is rolled back if the answer fails. Results arrive on the main
 * thread and are written into the adapter, whose footer is ended, completed or failed based on the
 * page count.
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
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.mvp.contract.DealContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MasterDetailTabPresenter extends BasePresenter<DealContract.DealModel, DealContract.DealView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Must hold a BaseQuickAdapter before either load method runs, since a refresh calls it
     * straight away through a cast.
     */
    RecyclerView.Adapter adapter;

    /**
     * Paging advances by one page of 15 per call: offset 0 becomes 15 on the next page, while
     * pageSize stays 15.
     */
    int pageSize = 15;
    int offset = 0;
    int page = 1;
    int totalPages = 1;
    /**
     * Fixed at each refresh and reused for every later page of the same list.
     */
    long requestTime;

    public MasterDetailTabPresenter(DealContract.DealModel model, DealContract.DealView rootView) {
        super(model, rootView);
    }

    /**
     * isPosition, orderStatus and hid are passed through to the request unchanged, with no check
     * here.
     */
    public void loadDeals(final boolean isPosition, final int[] orderStatus, final boolean refresh, final String hid) {
        // Load-more is switched off while the first page loads. It is turned back on only after a
        // successful refresh, so a refresh that fails leaves it off.
        if (refresh) {
            offset = 0;
            pageSize = 15;
            page = 1;
            totalPages = 1;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
            requestTime = System.currentTimeMillis();
        } else {
            // Example: after a refresh, two load-more calls give offset 30 and page 3.
            offset += 15;
            page++;
        }

        // The sort is fixed to "id" in "desc" order. isPosition is sent only by this method and
        // not by loadSellDeals.
        mModel.requestBuyList(new DealReq(isPosition, pageSize, requestTime, offset, "id", "desc", orderStatus, hid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes> dealResBaseBean) {
                        // A null or unsuccessful answer takes the rollback branch below, the same
                        // as an error does.
                        if (dealResBaseBean != null && dealResBaseBean.isSuccess()) {
                            if (refresh) {
                                ((BaseQuickAdapter) adapter).setNewData(dealResBaseBean.getData().getRecords());
                            } else {
                                ((BaseQuickAdapter) adapter).addData(dealResBaseBean.getData().getRecords());
                            }

                            // Example: with pages=3, a refresh leaves page at 1, so the footer is
                            // completed; after the second load-more, page is 3 and loading ends.
                            totalPages = dealResBaseBean.getData().getPages();
                            if (page >= totalPages) {
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            } else {
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }

                            // Re-enabling only once the data is in keeps a load-more from starting
                            // while the refresh is still in flight.
                            if (refresh) {
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                        } else {
                            // On failure after a load-more, offset and page are rolled back and the
                            // footer shows the failure, so a tap on it asks for the same page again.
                            if (offset >= 15) {
                                // Example: a failed load-more for page 3 moves offset from 30 back
                                // to 15 and page from 3 to 2.
                                offset = offset - 15;
                                page--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to errorHandler before the rollback runs.
                        super.onError(t);
                        // A request that fails with an error is rolled back as a failed answer.
                        onNext(null);
                    }
                });
    }

    /**
     * Same paging and result handling as loadDeals, but it calls requestSellList and has no
     * isPosition flag.
     */
    public void loadSellDeals(final int[] orderStatus, final boolean refresh, final String hid) {
        // Resets or advances the same shared fields that loadDeals uses, in the same steps.
        if (refresh) {
            offset = 0;
            pageSize = 15;
            page = 1;
            totalPages = 1;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
            requestTime = System.currentTimeMillis();
        } else {
            offset += 15;
            page++;
        }
        // The request takes the same paging fields and sort as loadDeals, without isPosition.
        mModel.requestSellList(new DealReq(pageSize, requestTime, offset, "id", "desc", orderStatus, hid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes> dealResBaseBean) {
                        if (dealResBaseBean != null && dealResBaseBean.isSuccess()) {
                            if (refresh) {
                                ((BaseQuickAdapter) adapter).setNewData(dealResBaseBean.getData().getRecords());
                            } else {
                                ((BaseQuickAdapter) adapter).addData(dealResBaseBean.getData().getRecords());
                            }

                            // Same page check as loadDeals: with pages=1, a refresh ends loading
                            // at once.
                            totalPages = dealResBaseBean.getData().getPages();
                            if (page >= totalPages) {
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            } else {
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }

                            if (refresh) {
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                        } else {
                            // Same rollback as loadDeals.
                            if (offset >= 15) {
                                // Offset 15 with page 2 falls back to offset 0 and page 1.
                                offset = offset - 15;
                                page--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in loadDeals, the error is handled first, and then the failed-answer
                        // path rolls back paging.
                        super.onError(t);
                        // A request that fails with an error is rolled back as a failed answer.
                        onNext(null);
                    }
                });

    }


    @Override
    public void onDestroy() {
        // Base teardown first, then this presenter's references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
