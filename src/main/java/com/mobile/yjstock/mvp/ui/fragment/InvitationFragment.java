/*
 * Invite page that only inflates fragment_invitation: it takes no arguments, loads nothing in
 * initData, and gets its presenter from the Dagger component built in setupFragmentComponent.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerInvitationComponent;
import com.mobile.yjstock.di.module.InvitationModule;
import com.mobile.yjstock.mvp.contract.InvitationContract;
import com.mobile.yjstock.mvp.presenter.InvitationPresenter;

/**
 * Invite-friends screen: a plain page under its toolbar.
 */
public class InvitationFragment extends MySupportFragment<InvitationPresenter> implements InvitationContract.InvitationView {

    public static InvitationFragment newInstance() {
        // Needs no arguments, so no bundle is set.
        InvitationFragment fragment = new InvitationFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invitation, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and an InvitationModule holding this
        // fragment, then injects the presenter.
        DaggerInvitationComponent.builder()
                .appComponent(appComponent)
                .invitationModule(new InvitationModule(this))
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
