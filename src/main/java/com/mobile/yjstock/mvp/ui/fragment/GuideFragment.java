/*
 * Guide page with no data of its own: initView inflates fragment_guide, initData does nothing, and
 * setupFragmentComponent builds the Dagger component that supplies the presenter through
 * GuideModule.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerGuideComponent;
import com.mobile.yjstock.di.module.GuideModule;
import com.mobile.yjstock.mvp.contract.GuideContract;
import com.mobile.yjstock.mvp.presenter.GuidePresenter;

/**
 * Beginner's guide screen: a plain page under its toolbar.
 */
public class GuideFragment extends MySupportFragment<GuidePresenter> implements GuideContract.GuideView {

    public static GuideFragment newInstance() {
        GuideFragment fragment = new GuideFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, passing this fragment into GuideModule.
        DaggerGuideComponent.builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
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
