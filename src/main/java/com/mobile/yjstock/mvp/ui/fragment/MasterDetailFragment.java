/*
 * Detail screen for one user, identified by the user id that newInstance(...) stores in its
 * arguments. initData(...) builds three MasterDetailTabFragment pages for that user, puts them in
 * a ViewPager linked to the TabLayout, and asks the presenter for the user's summary. The answer
 * comes back through showHigherDetail(...), which fills three text views.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.R;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerMasterDetailComponent;
import com.mobile.yjstock.di.module.MasterDetailModule;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.HigherDetailRes;
import com.mobile.yjstock.mvp.contract.HigherDetailContract;
import com.mobile.yjstock.mvp.presenter.MasterDetailPresenter;
import com.mobile.yjstock.mvp.ui.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MasterDetailFragment extends MySupportFragment<MasterDetailPresenter> implements HigherDetailContract.HigherDetailView {
    @BindView(R.id.tabLayout)
    TabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.profitTv)
    AppCompatTextView profitTv;
    @BindView(R.id.documentaryTv)
    AppCompatTextView documentaryTv;
    @BindView(R.id.nameTv)
    AppCompatTextView nameTv;

    /**
     * Pages in tab order, handed to the adapter together with the R.array.master_tab titles.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * The user id lives only in these arguments; a fragment made without newInstance(...) has
     * none, and initData(...) fails on getArguments().
     */
    public static MasterDetailFragment newInstance(String userId) {
        MasterDetailFragment fragment = new MasterDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.userIdKey, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String userId = getArguments().getString(Constants.userIdKey);
        fragments.add(MasterDetailTabFragment.newInstance(Constants.codeZero, userId));
        fragments.add(MasterDetailTabFragment.newInstance(Constants.codeOne, userId));
        fragments.add(MasterDetailTabFragment.newInstance(Constants.codeTwo, userId));

        mTab.addTab(mTab.newTab());
        mTab.addTab(mTab.newTab());
        mTab.addTab(mTab.newTab());
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragments, ArmsUtils.getStringArray(mActivity, R.array.master_tab)));
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is
        // destroyed while switching and no list is set up again.
        mViewPager.setOffscreenPageLimit(2);
        // Ties tab taps to page swipes and takes the tab labels from the adapter's page titles.
        mTab.setupWithViewPager(mViewPager);
        // Called after the pages exist; the result arrives later in showHigherDetail(...).
        mPresenter.queryHigherDetail(userId);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMasterDetailComponent.builder().appComponent(appComponent).masterDetailModule(new MasterDetailModule(this)).build().inject(this);
    }

    /**
     * Writes the response's ratio, follow count and user name into the bound text views; res is
     * dereferenced, so it must not be null.
     */
    @Override
    public void showHigherDetail(HigherDetailRes res) {
        profitTv.setText(res.getEarningsRatio());
        documentaryTv.setText(res.getFollowOrderCount());
        nameTv.setText(res.getUserName());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
