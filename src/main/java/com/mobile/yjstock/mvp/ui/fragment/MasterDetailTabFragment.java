/*
 * One page of a user's deal list, backed by an injected adapter and layout manager.
 * onLazyInitView(...) reads the page type and user id from the arguments, attaches the list, fires
 * the first load, and installs load-more and pull-to-refresh listeners. All three triggers call
 * the same presenter method for the type and differ only in the refresh flag: true for the first
 * load and pull-to-refresh, false for load-more. hideLoading() stops the spinner the first load
 * turns on.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerMasterDetailTabComponent;
import com.mobile.yjstock.di.module.MasterDetailTabModule;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.presenter.MasterDetailTabPresenter;
import com.mobile.yjstock.mvp.ui.adapter.MasterDetailTabAdapter;
import com.mobile.yjstock.mvp.ui.view.CustomLoadMoreView;

import javax.inject.Inject;

/**
 * One deal list, filtered by the type from its arguments: 0 inquiries, 1 holdings, 2 closings.
 */
public class MasterDetailTabFragment extends MySupportFragment<MasterDetailTabPresenter> implements DealContract.DealView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    RecyclerView.Adapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;

    /**
     * Set in onLazyInitView(...) and read again by both listeners; a value other than 0, 1 or 2
     * loads nothing.
     */
    int type;
    /**
     * Status filters sent to the presenter: the closing set goes to loadSellDeals(...), the others
     * to loadDeals(...).
     */
    int[] inquiryStatuses = {10, 11, 12};
    int[] holdingStatuses = {23};
    int[] closingStatuses = {31, 32};

    public static MasterDetailTabFragment newInstance(int type, String userId) {
        MasterDetailTabFragment fragment = new MasterDetailTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.masterTypeKey, type);
        bundle.putString(Constants.userIdKey, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_detail_tab, container, false);
    }

    /**
     * Setup is done in onLazyInitView(...) instead of here, once the injected adapter and layout
     * manager can be attached.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMasterDetailTabComponent.builder().appComponent(appComponent).masterDetailTabModule(new MasterDetailTabModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The binding's unbind() nulls swipeRefresh, so a load ending after the view is gone skips
        // the call instead of failing.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Give the presenter the host activity and this fragment through the contract; the activity is
     * null while detached.
     */
    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Runs once, when the page is first shown, so each page loads only when the user reaches
        // it.
        super.onLazyInitView(savedInstanceState);
        Bundle bundle = getArguments();
        type = bundle.getInt(Constants.masterTypeKey);
        String userId = bundle.getString(Constants.userIdKey);
        // Layout manager and adapter are attached before any load so results have a list to fill.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Example: type 1 calls loadDeals(true, {23}, true, userId); load-more later sends the
        // same call with false as the third argument.
        if (type == 0) {
            mPresenter.loadDeals(false, inquiryStatuses, true, userId);//调用加载数据方法
        } else if (type == 1) {
            mPresenter.loadDeals(true, holdingStatuses, true, userId);
        } else if (type == 2) {
            ((MasterDetailTabAdapter) adapter).setDocumentaryEnabled(false);
            mPresenter.loadSellDeals(closingStatuses, true, userId);
        }

        ((BaseQuickAdapter) adapter).setLoadMoreView(new CustomLoadMoreView());
        ((BaseQuickAdapter) adapter).setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            // Makes the same call as the first load for the next page (refresh false).
            @Override
            public void onLoadMoreRequested() {
                if (type == 0) {
                    mPresenter.loadDeals(false, inquiryStatuses, false, userId);//调用加载数据方法
                } else if (type == 1) {
                    mPresenter.loadDeals(true, holdingStatuses, false, userId);
                } else if (type == 2) {
                    mPresenter.loadSellDeals(closingStatuses, false, userId);
                }
            }
        });

        // Shows the spinner for the first load started above; hideLoading() turns it off.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setColorSchemeColors(color);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the first-load call for the type.
                if (type == 0) {
                    mPresenter.loadDeals(false, inquiryStatuses, true, userId);//调用加载数据方法
                } else if (type == 1) {
                    mPresenter.loadDeals(true, holdingStatuses, true, userId);
                } else if (type == 2) {
                    mPresenter.loadSellDeals(closingStatuses, true, userId);
                }
            }
        });
    }

}
