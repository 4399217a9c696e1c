/*
 * Pages deal lists from the model into a shared BaseQuickAdapter. loadSellDeals and loadDeals each
 * page one list. loadBuyThenSellDeals pages the buy list, and after every buy page that succeeds
 * it calls loadOtherDeals to append the next sell page; once the buy pages run out it fetches only
 * sell pages. Buy-side progress lives in offset, page and totalPages, sell-side progress in the
 * other* fields and firstLoad, and all of them share lastRequestTime. A refresh call has to come
 * before load-more calls, because it resets the counters and stamps lastRequestTime.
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
import com.mobile.yjstock.mvp.contract.DealDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import timber.log.Timber;

public class DealDetailPresenter extends BasePresenter<DealDetailContract.DealDetailModel, DealDetailContract.DealDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    /**
     * Not assigned in this class, and onDestroy leaves it in place. Every load method casts it to
     * BaseQuickAdapter, so it must hold one before the first call.
     */
    RecyclerView.Adapter adapter;

    /**
     * Stamped only on refresh and sent unchanged with every later page, so all pages of one
     * listing carry the same time.
     */
    long lastRequestTime;
    /**
     * Buy-side paging: offset advances by pageSize on each load-more, page is the 1-based page
     * last asked for, and totalPages comes from the latest response. Example: the second load-more
     * after a refresh asks for offset 30 as page 3.
     */
    int pageSize = 15;
    int offset = 0;
    int page = 1;
    int totalPages = 1;

    int otherPage = 1;//存储另外状态的页码数
    int otherTotalPages = 1;//存储另外状态的总页数
    int otherPageSize = 15;//存储另外状态的pageSize
    int otherOffset = 0;//存储另外状态的offset
    boolean firstLoad = true;//标记是否是第一次加载另一种状态的数据



    public DealDetailPresenter(DealDetailContract.DealDetailModel model, DealDetailContract.DealDetailView rootView) {
        super(model, rootView);
    }



    /**
     * Loads one page of the sell list for the given statuses; a refresh replaces the adapter's
     * rows with page 1, otherwise the next page is appended. It shares offset, page and totalPages
     * with loadDeals and loadBuyThenSellDeals, so mixing these calls on one presenter moves the
     * same counters.
     */
    public void loadSellDeals(int[] statuses, boolean refresh) {
        // A refresh also turns load-more off until its first page succeeds, so the footer does not
        // start a load-more on the old counters meanwhile.
        if(refresh) {
            offset = 0;
            page = 1;
            totalPages = 1;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
            lastRequestTime = System.currentTimeMillis();
        }else {
            // The counters move before the request is sent, and a failure moves them back.
            // Example: after page 1, offset 0 becomes 15 and page becomes 2.
            offset += pageSize;
            page++;
        }
        // The first subscribeOn sends the request on the io scheduler, and the second makes
        // doOnSubscribe, and so showLoading, run on the main thread. Results are observed on the
        // main thread, hideLoading runs on success, error or disposal, and the chain is bound to
        // the view's lifecycle.
        mModel.requestSellList(new DealReq(pageSize, lastRequestTime, offset, "id", "desc", statuses )).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes> baseBean){
                        // A response that does not report success takes the same failure branch as
                        // an error.
                        handleDealsResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError passes the error to errorHandler first; the null then
                        // takes the failure branch below.
                        handleDealsResult(null);
                    }


                    public void handleDealsResult(BaseBean<DealRes> res){
                        // getData() is read only after isSuccess() holds. The records replace the
                        // rows on a refresh and are appended after them on a load-more.
                        if(res != null && res.isSuccess()){
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setNewData(res.getData().getRecords());
                            }else{
                                ((BaseQuickAdapter) adapter).addData(res.getData().getRecords());
                            }
                            totalPages = res.getData().getPages();
                            // When the page just loaded is the last one, the footer shows the end;
                            // otherwise it waits for the next load-more. Example: page 3 of
                            // totalPages 3 ends the list, while page 2 of 3 does not.
                            if(page >= totalPages){
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            }else{
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }
                            // A refresh that fails never gets here and leaves offset at 0, which
                            // is below pageSize. Nothing is rolled back, and load-more stays off
                            // until a later refresh succeeds.
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                        }else {
                            // On failure after a load-more, offset and page are rolled back and the
                            // footer shows the failure, so a tap on it asks for the same page again.
                            // A request that fails with an error ends here too.
                            if(offset >= pageSize){
                                offset -= pageSize;
                                page--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }

                        }
                    }
                });
    }

    /**
     * 加载成交列表
     */
    public void loadDeals(boolean isPosition, int[] statuses, boolean refresh){
        // Same paging as loadSellDeals, but it requests the buy list and passes isPosition into
        // DealReq.
        if(refresh){
            offset = 0;
            page = 1;
            totalPages = 1;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
            lastRequestTime = System.currentTimeMillis();
        }else{
            offset += pageSize;
            page ++;
        }
        // Thread and lifecycle handling is the same as in loadSellDeals.
        mModel.requestBuyList(new DealReq(isPosition, pageSize, lastRequestTime, offset, "id", "desc", statuses)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes> baseBean){
                        handleDealsResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleDealsResult(null);
                    }


                    public void handleDealsResult(BaseBean<DealRes> res){
                        if(res != null && res.isSuccess()){
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setNewData(res.getData().getRecords());
                            }else{
                                ((BaseQuickAdapter) adapter).addData(res.getData().getRecords());
                            }
                            totalPages = res.getData().getPages();
                            // Example: page 2 with totalPages 2 ends the list.
                            if(page >= totalPages){
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            }else{
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                        }else {
                            // Failure rollback works as in loadSellDeals.
                            if(offset >= pageSize){
                                offset -= pageSize;
                                page--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }

                        }
                    }
                });
    }



  /**
   * 先分页加载第一种状态的成交，每页成功后再加载另一种状态的下一页；第一种加载完后只加载另一种
    */

    public void loadBuyThenSellDeals(int[] statuses, int[] otherStatuses, boolean refresh){
        // A refresh resets the buy-side counters plus otherPage and otherTotalPages; otherOffset
        // keeps its value here.
        if(refresh){
            offset = 0;
            page = 1;
            totalPages = 1;
            // The other set starts again from its first page on the next loadOtherDeals call.
            firstLoad = true;
            otherPage = 1;
            otherTotalPages = 1;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
            lastRequestTime = System.currentTimeMillis();
        }else{
            offset += pageSize;
            page++;
        }
        // The buy list is requested only while page is within totalPages. Example: with totalPages
        // 3, the load-more after page 3 makes page 4 and takes the else branch. page then stays
        // beyond totalPages, so each later load-more fetches a sell page.
        if(totalPages >= page) {
            mModel.requestBuyList(new DealReq(false, pageSize, lastRequestTime, offset, "id", "desc", statuses)).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                mRootView.showLoading();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes>>(errorHandler) {
                        @Override
                        public void onNext(BaseBean<DealRes> baseBean) {
                            handleDealsResult(baseBean);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            handleDealsResult(null);
                        }


                        public void handleDealsResult(BaseBean<DealRes> res) {
                            if (res != null && res.isSuccess()) {
                                if (refresh) {
                                    ((BaseQuickAdapter) adapter).setNewData(res.getData().getRecords());
                                } else {
                                    ((BaseQuickAdapter) adapter).addData(res.getData().getRecords());
                                }
                                totalPages = res.getData().getPages();
                                // The footer shows the end only when both lists are past their
                                // page counts. page gets beyond totalPages through the else branch
                                // below, and otherPage gets beyond otherTotalPages through
                                // loadOtherDeals.
                                if (page > totalPages && otherPage > otherTotalPages) {
                                    ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                                } else {
                                    ((BaseQuickAdapter) adapter).loadMoreComplete();
                                }
                                if (refresh) {
                                    ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                                }
                                Timber.d(page + "_______________" + totalPages);
                                // Each successful buy page is followed by one sell page. Example
                                // after a refresh: buy page 1 loads at offset 0, then the sell
                                // list starts at otherOffset 0; the next load-more brings buy
                                // offset 15 and then sell offset 15. A failed buy page requests no
                                // sell page.
                                loadOtherDeals(otherStatuses, false);
                            } else {
                                // Failure rollback works as in loadSellDeals.
                                if (offset >= pageSize) {
                                    offset -= pageSize;
                                    page--;
                                    ((BaseQuickAdapter) adapter).loadMoreFail();
                                }

                            }
                        }
                    });
        }else {//第一种状态已加载完，只加载另一种状态
            // If the adapter holds no rows, the sell list is loaded as a refresh, which replaces
            // the data and starts at its first page; otherwise its next page is appended. A null
            // data list also takes the append path.
            if(((BaseQuickAdapter) adapter).getData() != null && ((BaseQuickAdapter) adapter).getData().size() == 0){
                loadOtherDeals(otherStatuses,true);
            }else {
                loadOtherDeals(otherStatuses,false);
            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown these four references are cleared; adapter and the paging
        // counters keep their values.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadOtherDeals(int[] statuses, boolean refresh){
        // A refresh starts the sell list from its first page and turns load-more off until that
        // page succeeds. It also stamps a new lastRequestTime, which later buy pages send as well.
        if(refresh){
            otherOffset = 0;
            otherPageSize = 15;
            otherPage = 1;
            otherTotalPages = 1;
            firstLoad = true;
            ((BaseQuickAdapter) adapter).setEnableLoadMore(false);
            lastRequestTime = System.currentTimeMillis();
        }else{
          //加载更多
            if(firstLoad){
                // The first load-more after a reset asks for offset 0 instead of stepping on,
                // because no sell page has been loaded yet; each later one adds otherPageSize.
                // Example: offsets 0, 15, 30.
                otherOffset = 0;
                firstLoad = false;
            }else {
                otherOffset += otherPageSize;
            }
            // When the sell list's first page comes from a load-more, otherPage already reads 2
            // after it, so after n pages it holds n+1. Example: with otherTotalPages 2, two pages
            // leave it at 3, which passes the > end check.
            otherPage++;
        }
        // Uses otherPageSize and otherOffset together with the shared lastRequestTime; thread and
        // lifecycle handling match loadSellDeals.
        mModel.requestSellList(new DealReq(otherPageSize, lastRequestTime, otherOffset, "id", "desc", statuses )).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<DealRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<DealRes> baseBean){
                        handleDealsResult(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        handleDealsResult(null);
                    }


                    public void handleDealsResult(BaseBean<DealRes> res){
                        if(res != null && res.isSuccess()){
                            if(refresh){
                                ((BaseQuickAdapter) adapter).setNewData(res.getData().getRecords());
                            }else{
                                ((BaseQuickAdapter) adapter).addData(res.getData().getRecords());
                            }
                            // Only the sell page count is updated here; totalPages keeps the value
                            // the last buy response set.
                            otherTotalPages = res.getData().getPages();
                            // The end-of-list check needs both sets to be past their page counts,
                            // matching the check in loadBuyThenSellDeals.
                            if(page>totalPages && otherPage > otherTotalPages){
                                ((BaseQuickAdapter) adapter).loadMoreEnd(false);
                            }else{
                                ((BaseQuickAdapter) adapter).loadMoreComplete();
                            }
                            if(refresh){
                                // The first page is in, so the next load-more moves on from it.
                                firstLoad = false;
                                ((BaseQuickAdapter) adapter).setEnableLoadMore(true);
                            }
                            Timber.d(otherPage + "_______________" + otherTotalPages + "_______other");
                        }else {
                            // A failed sell load-more past the first page moves otherOffset and
                            // otherPage back one step, so otherOffset 30 returns to 15. A failed
                            // refresh passes both branches untouched and leaves load-more off.
                            if(otherOffset >= otherPageSize){
                                otherOffset -= otherPageSize;
                                otherPage--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }else if(!refresh){
                                // The other set's first page failed, so it is asked for again.
                                firstLoad = true;
                                otherPage--;
                                ((BaseQuickAdapter) adapter).loadMoreFail();
                            }

                        }
                    }
                });
    }
}
