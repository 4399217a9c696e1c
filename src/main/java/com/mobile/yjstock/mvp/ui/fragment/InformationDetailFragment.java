/*
 * Shows a paged article list for one category, with pull-to-refresh and load-more, and opens a
 * tapped article in a web view. The category code goes into the arguments in newInstance and is
 * read on the first lazy init, where all setup happens, so initData stays empty. The first load
 * and each swipe refresh call the presenter with true, while load-more calls it with false, and
 * hideLoading stops the refresh spinner. Item clicks go to the enclosing InformationFragment,
 * found at a nesting depth that depends on the category.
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
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.entity.ArticleRes;
import com.mobile.yjstock.di.DaggerInformationDetailComponent;
import com.mobile.yjstock.di.module.InformationDetailModule;
import com.mobile.yjstock.mvp.contract.ArticleListContract;
import com.mobile.yjstock.mvp.presenter.InformationDetailPresenter;
import com.mobile.yjstock.mvp.ui.view.CustomLoadMoreView;

import javax.inject.Inject;

/**
 *详情列表
 */

public class InformationDetailFragment extends MySupportFragment<InformationDetailPresenter> implements ArticleListContract.ArticleListView {


    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;

    /**
     * Category code from the arguments; valid only after onLazyInitView has read it.
     */
    private int type;

    /**
     * The code is stored in the arguments bundle, so it survives the fragment being recreated from
     * saved state.
     */
    public static InformationDetailFragment newInstance(int codeType) {
        InformationDetailFragment fragment = new InformationDetailFragment();
        Bundle rootBundle = new Bundle();
        rootBundle.putInt(Constants.infoTypeKey,codeType);
        fragment.setArguments(rootBundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_information_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInformationDetailComponent
                .builder()
                .appComponent(appComponent)
                .informationDetailModule(new InformationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Null-checked because the presenter may call this when no views are bound.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle rootBundle = getArguments();
        // The spinner shows at once for the first load and stays until hideLoading clears it.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setColorSchemeColors(color);
        type = rootBundle.getInt(Constants.infoTypeKey);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ((BaseQuickAdapter)adapter).setLoadMoreView(new CustomLoadMoreView());
        ((BaseQuickAdapter)adapter).setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // false asks for the next page rather than a fresh first page.
                mPresenter.loadArticles(type,false);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadArticles(type,true);
            }
        });
        // The first load runs only after the listeners above are set.
        mPresenter.loadArticles(type,true);
        ((BaseQuickAdapter)adapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleRes.RecordsBean item = (ArticleRes.RecordsBean) adapter.getItem(position);
                // Codes three and five are direct pages of InformationFragment; other codes (six
                // and seven) sit inside InformationViewPageFragment, so the parent of the parent
                // is used, and the opened page address ends with the item's id.
                if(type==Constants.codeThree || type==Constants.codeFive){
                    ((InformationFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("新闻资讯","https://www.stockportal.example/home/info/detial/"+item.getId()));
                }else {
                    ((InformationFragment) getParentFragment().getParentFragment()).startFragment(WebviewFragment.newInstance("新闻资讯","https://www.stockportal.example/home/info/detial/"+item.getId()));
                }
            }
        });
    }
}
