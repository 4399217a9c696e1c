/*
 * Shows two article-list tabs, for codes six and seven, inside the middle page of
 * InformationFragment. initData builds both pages, hands them to a TabFragmentAdapter on this
 * fragment's child manager with titles from the info_detail_tab array, and links the tabs to the
 * pager. Its pages therefore have InformationFragment as grandparent, which is where their item
 * clicks go to open an article.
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
import com.mobile.yjstock.di.DaggerInformationViewPageComponent;
import com.mobile.yjstock.di.module.InformationViewPageModule;
import com.mobile.yjstock.mvp.contract.InformationViewPageContract;
import com.mobile.yjstock.mvp.presenter.InformationViewPagePresenter;
import com.mobile.yjstock.mvp.ui.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class InformationViewPageFragment extends MySupportFragment<InformationViewPagePresenter> implements InformationViewPageContract.InformationViewPageView {


    @BindView(R.id.tabLayout)
    TabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    List<Fragment> fragments = new ArrayList<>();

    public static InformationViewPageFragment newInstance() {
        InformationViewPageFragment fragment = new InformationViewPageFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_information_view_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The order must match the titles in info_detail_tab.
        fragments.add(InformationDetailFragment.newInstance(Constants.codeSix));
        fragments.add(InformationDetailFragment.newInstance(Constants.codeSeven));
        mTab.addTab(mTab.newTab());
        mTab.addTab(mTab.newTab());
        // The tabs added above are replaced when setupWithViewPager fills the tab layout from the
        // adapter.
        mViewPager.setAdapter(new TabFragmentAdapter( getChildFragmentManager(), fragments, com.jess.arms.util.ArmsUtils.getStringArray(mActivity, R.array.info_detail_tab)));
        // With only two pages, a limit of 1 keeps both alive.
        mViewPager.setOffscreenPageLimit(1);
        mTab.setupWithViewPager(mViewPager);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerInformationViewPageComponent
                .builder()
                .appComponent(appComponent)
                .informationViewPageModule(new InformationViewPageModule(this))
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
