/*
 * Shows a list in a RecyclerView using an adapter and layout manager injected through
 * MasterModule. initData(...) does nothing; onLazyInitView(...) starts the presenter's load, then
 * attaches the layout manager and adapter. getHostActivity() and getFragment() give the presenter
 * access to the host and to this fragment.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.di.DaggerMasterComponent;
import com.mobile.yjstock.di.module.MasterModule;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.mvp.contract.HigherContract;
import com.mobile.yjstock.mvp.presenter.MasterPresenter;

import javax.inject.Inject;

/**
 * A list of items loaded once through the presenter in onLazyInitView(...).
 */
public class MasterFragment extends MySupportFragment<MasterPresenter> implements HigherContract.HigherView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Filled by inject(...) in setupFragmentComponent(...), which must run before
     * onLazyInitView(...) uses them.
     */
    @Inject
    RecyclerView.Adapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;

    public static MasterFragment newInstance() {
        MasterFragment fragment = new MasterFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMasterComponent.builder().appComponent(appComponent).masterModule(new MasterModule(this)).build().inject(this);
    }

    /**
     * Empty, like hideLoading(): this screen shows no progress indicator while the list loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns null when the fragment is not attached to an activity.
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
        super.onLazyInitView(savedInstanceState);
        mPresenter.loadHigherList();
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }
}
