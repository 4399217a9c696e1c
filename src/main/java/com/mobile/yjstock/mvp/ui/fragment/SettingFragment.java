/*
 * Settings page whose single action opens the password-reset screen: a click on resetPswBtn pushes
 * ResetPswFragment through the base class's startFragment, and the rest of the class only inflates
 * the layout and injects the presenter.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerSettingComponent;
import com.mobile.yjstock.di.module.SettingModule;
import com.mobile.yjstock.mvp.contract.SettingContract;
import com.mobile.yjstock.mvp.presenter.SettingPresenter;

/**
 * Settings screen; its entry opens the change-login-password screen.
 */
public class SettingFragment extends MySupportFragment<SettingPresenter> implements SettingContract.SettingView {

    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.resetPswBtn)
    void resetPsw() {
        // A fresh instance is built on each click; it takes no arguments.
        startFragment(ResetPswFragment.newInstance());
    }
}
