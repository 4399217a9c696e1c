/*
 * Shows a paged list of live items that LivePresenter loads. loadLive(true) fetches from the start
 * on first display and on pull-to-refresh, and loadLive(false) fetches the next page when the
 * adapter asks for more. The layout manager and adapter come from the Dagger component, so
 * setupFragmentComponent must inject them before initData runs. Tapping an item opens its show
 * path in WebviewFragment, and hideLoading stops the refresh spinner.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.LiveRes;
import com.mobile.yjstock.di.DaggerLiveComponent;
import com.mobile.yjstock.di.module.LiveModule;
import com.mobile.yjstock.mvp.contract.LiveContract;
import com.mobile.yjstock.mvp.presenter.LivePresenter;
import com.mobile.yjstock.mvp.ui.view.CustomLoadMoreView;

import javax.inject.Inject;

/**
 * 直播
 */
public class LiveFragment extends MySupportFragment<LivePresenter> implements LiveContract.LiveView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;

    public static LiveFragment newInstance() {
        LiveFragment fragment = new LiveFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadLive(true);
        swipeRefresh.setColorSchemeColors(color);
        // Shows the spinner for the first load, before any pull gesture; hideLoading clears it.
        swipeRefresh.setRefreshing(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ((BaseQuickAdapter) adapter).setLoadMoreView(new CustomLoadMoreView());
        ((BaseQuickAdapter) adapter).setOnLoadMoreListener(() -> mPresenter.loadLive(false));
        swipeRefresh.setOnRefreshListener(() -> mPresenter.loadLive(true));
        ((BaseQuickAdapter) adapter).setOnItemClickListener((adapter1, view, position) -> {
            // Items are cast to LiveRes.LiveItemRes, so the adapter must hold only that type.
            LiveRes.LiveItemRes liveItemRes = (LiveRes.LiveItemRes) adapter1.getItem(position);
            startFragment(WebviewFragment.newInstanceWithData("直播",
                    liveItemRes.getShow_path(), 2));
        });
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // swipeRefresh is null after the view binding is released, so a late call from the
        // presenter is ignored instead of failing.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Nullable
    @Override
    public Activity getHostActivity() {
        // May be null while the fragment is not attached.
        return super.getActivity();
    }
}
