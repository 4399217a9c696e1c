/*
 * Paged article list for one category. newInstance stores the category id, and the list is wired
 * in onLazyInitView rather than initData: the injected adapter and layout manager are attached,
 * and pull-to-refresh and the adapter's load-more hook both call the presenter's loadArticles.
 * Replies come back through the ArticleReqView callbacks, and hideLoading stops the refresh
 * spinner.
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
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerDetailComponent;
import com.mobile.yjstock.di.module.DetailModule;
import com.mobile.yjstock.mvp.contract.ArticleReqContract;
import com.mobile.yjstock.mvp.presenter.DetailPresenter;
import com.mobile.yjstock.mvp.ui.view.CustomLoadMoreView;

/**
 * Article titles of one category, paged, like InformationDetailFragment; the layout is that
 * twin's.
 */
public class DetailFragment extends MySupportFragment<DetailPresenter> implements ArticleReqContract.ArticleReqView {

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Package-private so the injector class can assign them; both must be set before
     * onLazyInitView attaches them.
     */
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    private int categoryId;

    public static DetailFragment newInstance(int categoryId) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.typeKey, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDetailComponent
                .builder()
                .appComponent(appComponent)
                .detailModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // unbind nulls the bound views, so a callback after that point must not touch the spinner.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    @Nullable
    public Activity getHostActivity() {
        // Gives the presenter the host activity; this is null once the fragment is detached.
        return super.getActivity();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        categoryId = getArguments().getInt(Constants.typeKey);
        // The adapter must be a BaseQuickAdapter, because it is cast to one below to add the
        // load-more view and listener; any other adapter type throws ClassCastException.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setColorSchemeColors(color);
        // Turned on by hand because setRefreshing does not fire onRefresh; hideLoading turns it
        // off when the first load ends.
        swipeRefresh.setRefreshing(true);
        ((BaseQuickAdapter) adapter).setLoadMoreView(new CustomLoadMoreView());
        ((BaseQuickAdapter) adapter).setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadArticles(categoryId, false);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadArticles(categoryId, true);
            }
        });
        // Initial request for the category, the same call a pull-to-refresh makes.
        mPresenter.loadArticles(categoryId, true);
    }
}
