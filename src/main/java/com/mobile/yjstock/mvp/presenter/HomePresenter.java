package com.mobile.yjstock.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.BaseBean;
import com.mobile.yjstock.data.entity.BaseListBean;
import com.mobile.yjstock.data.entity.Home;
import com.mobile.yjstock.data.entity.HomeImgRes;
import com.mobile.yjstock.data.entity.req.DictInfReq;
import com.mobile.yjstock.data.entity.req.HomeImgReq;
import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.mobile.yjstock.utils.GlideImageLoader;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the home screen: the grid entries, the banner images and the three index quotes.
 * mItems must be the list behind mAdapter, and mBanner the banner the fragment shows.
 */
public class HomePresenter extends BasePresenter<HomeImgContract.HomeImgModel, HomeImgContract.HomeImgView> {
    /**
     * Dictionary ids of the three index quotes, in the order of the quote rows.
     */
    private static final int[] INDEX_IDS = {101, 102, 103};

    /**
     * Set from outside after construction; mItems, mAdapter and mBanner must be in place before
     * any load method runs, and onDestroy leaves those three set.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    List<Home> mItems;
    RecyclerView.Adapter mAdapter;
    Banner mBanner;

    public HomePresenter(HomeImgContract.HomeImgModel model, HomeImgContract.HomeImgView rootView) {
        super(model, rootView);
    }

    /**
     * Fills the grid in the order HomeFragment's click positions expect: inquiry, deal, live,
     * news, masters, guide, then the three web pages.
     */
    public void loadHomeItems() {
        // Appends without clearing mItems, so a second call adds nine more entries. The last two
        // share a label but differ in icon.
        mItems.add(new Home(R.drawable.home_inquiry, "询价"));
        mItems.add(new Home(R.drawable.home_deal, "交易"));
        mItems.add(new Home(R.drawable.home_live, "直播"));
        mItems.add(new Home(R.drawable.home_info, "新闻资讯"));
        mItems.add(new Home(R.drawable.home_master, "高手"));
        mItems.add(new Home(R.drawable.home_guide, "新手指引"));
        mItems.add(new Home(R.drawable.home_service, "客服"));
        mItems.add(new Home(R.drawable.home_join, "加入我们"));
        mItems.add(new Home(R.drawable.home_join2, "加入我们"));
        // One full refresh after all nine adds rather than one notify per item.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the home images in the banner.
     */
    public void loadBanners() {
        // No loading indicator is shown for this request; failures go to mErrorHandler.
        mModel.requestHomeImg(new HomeImgReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListBean<HomeImgRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListBean<HomeImgRes> homeImgResBaseListBean) {
                        if (homeImgResBaseListBean != null && homeImgResBaseListBean.isSuccess()) {
                            // Banner order follows the response order; an empty list still starts
                            // the banner with no images.
                            List<String> images = new ArrayList<>();
                            for (HomeImgRes homeImgRes : homeImgResBaseListBean.getData()) {
                                images.add(homeImgRes.getImgUrl());
                            }
                            // Sets the image loader every time, so each successful response
                            // restarts the banner with the new list.
                            mBanner.setImageLoader(new GlideImageLoader()).setImages(images).start();
                        }
                    }
                });
    }

    /**
     * Asks for the three index quotes; each answer goes to the view with its row index.
     */
    public void loadIndexQuotes() {
        for (int i = 0; i < INDEX_IDS.length; i++) {
            // Copied because the loop variable changes; each response keeps the row it was asked
            // for even when answers arrive out of order.
            final int index = i;
            // Three independent requests: one failing leaves the other rows untouched.
            mModel.requestIndexQuote(new DictInfReq(INDEX_IDS[i]))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseBean<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean<String> stringBaseBean) {
                            if (stringBaseBean != null && stringBaseBean.isSuccess()) {
                                // Row index matches the INDEX_IDS position, e.g. id 102 lands in
                                // row 1.
                                mRootView.showIndexQuote(stringBaseBean.getData(), index);
                            }
                        }
                    });
        }
    }

    /**
     * Clears the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
