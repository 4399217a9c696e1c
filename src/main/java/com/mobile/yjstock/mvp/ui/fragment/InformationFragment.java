/*
 * Shows the news section as three tabs over a ViewPager: two article lists for codes three and
 * five with a nested two-tab pager between them. initData builds the page list, gives it to a
 * TabFragmentAdapter on the child fragment manager with titles from the info_tab array, and links
 * the tabs to the pager. Because pages are children of this fragment, InformationDetailFragment
 * can reach it through getParentFragment to open article pages.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerInformationComponent;
import com.mobile.yjstock.di.module.InformationModule;
import com.mobile.yjstock.mvp.contract.InformationContract;
import com.mobile.yjstock.mvp.presenter.InformationPresenter;
import com.mobile.yjstock.mvp.ui.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *新闻资讯
 */

public class InformationFragment extends MySupportFragment<InformationPresenter> implements InformationContract.InformationView {


    @BindView(R.id.tabLayout)
    TabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    List<Fragment> fragments = new ArrayList<>();

    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order here must match the order of titles in the info_tab array.
        fragments.add(InformationDetailFragment.newInstance(Constants.codeThree));
        fragments.add(InformationViewPageFragment.newInstance());
        fragments.add(InformationDetailFragment.newInstance(Constants.codeFive));
        // setupWithViewPager below replaces these tabs with ones built from the adapter's titles.
        mTab.addTab(mTab.newTab());
        mTab.addTab(mTab.newTab());
        mTab.addTab(mTab.newTab());
        // The child fragment manager makes each page a child of this fragment, which the article
        // click handling relies on.
        mViewPager.setAdapter(new TabFragmentAdapter( getChildFragmentManager(), fragments, com.jess.arms.util.ArmsUtils.getStringArray(mActivity, R.array.info_tab)));
        // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild a list.
        mViewPager.setOffscreenPageLimit(2);
        mTab.setupWithViewPager(mViewPager);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInformationComponent
                .builder()
                .appComponent(appComponent)
                .informationModule(new InformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
