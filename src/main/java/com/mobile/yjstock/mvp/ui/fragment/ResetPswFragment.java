/*
 * Password change form with three text fields whose contents go to the presenter when resetBtn is
 * tapped. Dependencies come in through a module built around this fragment. The presenter shows
 * and hides the loading dialog through showLoading and hideLoading. No arguments or saved state
 * are read.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerResetPswComponent;
import com.mobile.yjstock.di.module.ResetPswModule;
import com.mobile.yjstock.mvp.contract.ResetPswContract;
import com.mobile.yjstock.mvp.presenter.ResetPswPresenter;

public class ResetPswFragment extends MySupportFragment<ResetPswPresenter> implements ResetPswContract.ResetPswView {
    @BindView(R.id.oldPswEdt)
    AppCompatEditText oldPswEdt;
    @BindView(R.id.pswEdt)
    AppCompatEditText pswEdt;
    @BindView(R.id.newPswEdt)
    AppCompatEditText newPswEdt;

    public static ResetPswFragment newInstance() {
        ResetPswFragment fragment = new ResetPswFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_psw, container, false);
    }

    /**
     * This screen needs no setup after its view is created.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerResetPswComponent
                .builder()
                .appComponent(appComponent)
                .resetPswModule(new ResetPswModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick(R.id.resetBtn)
    void resetPsw() {
        // The raw text of the three fields goes out in the order oldPswEdt, pswEdt, newPswEdt,
        // with no checks made here.
        mPresenter.resetPassword(oldPswEdt.getText().toString(), pswEdt.getText().toString(), newPswEdt.getText().toString());
    }
}
