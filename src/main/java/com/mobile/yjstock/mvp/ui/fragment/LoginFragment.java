/*
 * Login screen: the two bound edit fields feed LoginPresenter.login(...) when the login button is
 * tapped, and results come back through the LoginContract.LoginView callbacks. On success the
 * fragment replaces itself with MainFragment, while the forget and register buttons push
 * ForgetFragment or RegisterFragment on top. Each navigation first checks findFragment(...), so
 * repeated taps or callbacks do not stack duplicates.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.di.DaggerLoginComponent;
import com.mobile.yjstock.di.module.LoginModule;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.mvp.contract.LoginContract;
import com.mobile.yjstock.mvp.presenter.LoginPresenter;
import com.xw.repo.XEditText;

public class LoginFragment extends MySupportFragment<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.userEdt)
    XEditText userEdt;
    @BindView(R.id.pswEdt)
    XEditText pswEdt;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    /**
     * Hides the up arrow while login is shown; the host must be an AppCompatActivity with a
     * support action bar for the cast and call to work.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((AppCompatActivity)mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a LoginModule holding this view,
        // then injects mPresenter, which login() relies on.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoginSuccess() {
        // startWithPop(...) removes this fragment as MainFragment starts, so back from the main
        // screen does not return to login.
        MainFragment mFragment = findFragment(MainFragment.class);
        if (mFragment == null) {
            startWithPop(MainFragment.newInstance());
        }
    }

    @OnClick(R.id.forgetBtn)
    void forget() {
        ForgetFragment mFragment = findFragment(ForgetFragment.class);
        if (mFragment == null) {
            startFragment(ForgetFragment.newInstance());
        }
    }

    /**
     * Opens RegisterFragment when none is present, the same as the register button.
     */
    @Override
    public void onNotRegistered() {
        RegisterFragment mFragment = findFragment(RegisterFragment.class);
        if (mFragment == null) {
            startFragment(RegisterFragment.newInstance());
        }
    }

    @OnClick(R.id.loginBtn)
    void login() {
        // Passes the raw text of both fields to the presenter unchecked, so empty fields still
        // produce a login call.
        mPresenter.login(userEdt.getText().toString(), pswEdt.getText().toString());
    }

    @OnClick(R.id.registerBtn)
    void register() {
        RegisterFragment mFragment = findFragment(RegisterFragment.class);
        if (mFragment == null) {
            startFragment(RegisterFragment.newInstance());
        }
    }
}
