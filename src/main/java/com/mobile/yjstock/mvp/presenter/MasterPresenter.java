/*
 * Loads a short list of records, each with its own order list, and flattens them into higherList
 * for the adapter as header rows followed by order rows. Only a non-null successful answer is
 * written, and errors go to errorHandler. The request runs on an io thread, loading is shown and
 * hidden around it on the main thread, and the chain is disposed with the view's lifecycle.
 */
package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.data.entity.req.DealReq;
import com.mobile.yjstock.mvp.contract.HigherContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MasterPresenter extends BasePresenter<HigherContract.HigherModel, HigherContract.HigherView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Must be set before an answer arrives, since rows are added to it directly.
     */
    List<HigherRes> higherList;
    RecyclerView.Adapter adapter;

    public MasterPresenter(HigherContract.HigherModel model, HigherContract.HigherView rootView) {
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

    public void loadHigherList() {
        // Asks for a first page of 5 from offset 0 with no sort fields, stamped with the current
        // time, for a fixed set of status codes.
        mModel.requestHigher(new DealReq(false, 5, System.currentTimeMillis(), 0, "", "", new int[]{10, 11, 12, 21, 22, 23}))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListBean<HigherRes>>(errorHandler) {
                    @Override
                    public void onNext(BaseListBean<HigherRes> higherResBaseListBean) {
                        if (higherResBaseListBean != null && higherResBaseListBean.isSuccess()) {
                            // Example: two records with 3 and 1 orders add 2 header rows and 4
                            // order rows, six rows in total, ordered as a header, its orders, then
                            // the next header.
                            for (int i = 0; i < higherResBaseListBean.getData().size(); i++) {
                                HigherRes higherRes = higherResBaseListBean.getData().get(i);
                                higherRes.setHeader("");
                                higherRes.setIsHeader(true);
                                higherList.add(higherRes);
                                for (int j = 0; j < higherRes.getOrderList().size(); j++) {
                                    DealRes.DealDetailRes dealDetailRes = higherRes.getOrderList().get(j);
                                    higherList.add(new HigherRes(dealDetailRes));
                                }
                            }

                            // The whole list is redrawn once, after all rows are added.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
