/*
 * Hosts the trade-record screen. initData builds four DealDetailFragment pages, each given a
 * different tab code, and shows them in a ViewPager linked to a TabLayout. Tab titles come from
 * the deal_tab string array, which is passed to TabFragmentAdapter together with the fragment
 * list. The pages cast their parent to DealFragment, so they must stay children of this class.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerDealComponent;
import com.mobile.yjstock.di.module.DealModule;
import com.mobile.yjstock.mvp.contract.DealContract;
import com.mobile.yjstock.mvp.presenter.DealPresenter;
import com.mobile.yjstock.mvp.ui.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DealFragment extends MySupportFragment<DealPresenter> implements
    DealContract.DealView {
  @BindView(R.id.tabLayout)
  TabLayout mTab;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  /**
   * The order of additions sets the tab order; index 0 is the first tab.
   */
  List<Fragment> fragments = new ArrayList<>();

  public static DealFragment newInstance() {
    DealFragment fragment = new DealFragment();

    return fragment;
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_deal, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    fragments.add(DealDetailFragment.newInstance(Constants.codeZero));
    fragments.add(DealDetailFragment.newInstance(Constants.codeOne));
    fragments.add(DealDetailFragment.newInstance(Constants.codeTwo));
    fragments.add(DealDetailFragment.newInstance(Constants.codeThreeAlias));
    // setupWithViewPager rebuilds the tabs from the pager adapter, so these four tabs are replaced
    // once the pager is linked.
    mTab.addTab(mTab.newTab());
    mTab.addTab(mTab.newTab());
    mTab.addTab(mTab.newTab());
    mTab.addTab(mTab.newTab());

    mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(),fragments, ArmsUtils.getStringArray(mActivity,R.array.deal_tab)));
    // With four pages, a limit of 3 keeps every page alive whichever one is shown, so each list
    // keeps its data and scroll position across tab switches.
    mViewPager.setOffscreenPageLimit(3);
    mTab.setupWithViewPager(mViewPager);
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerDealComponent
        .builder()
        .appComponent(appComponent)
        .dealModule(new DealModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public Activity getHostActivity() {
    return getActivity();
  }

  /**
   * Gives the contract's callers this fragment itself.
   */
  @Override
  public Fragment getFragment() {
    return this;
  }
}
