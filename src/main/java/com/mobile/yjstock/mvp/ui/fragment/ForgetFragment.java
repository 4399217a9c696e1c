/*
 * Forgotten-password screen. The code button checks the phone number, starts a local countdown and
 * asks the presenter for an SMS code; the reset button passes phone, new password and code to the
 * presenter as typed. The countdown is an Rx interval held in countdownDisposable and disposed in
 * onDestroy, and loading shows and hides the base class's dialog.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerForgetComponent;
import com.mobile.yjstock.di.module.ForgetModule;
import com.mobile.yjstock.mvp.contract.ForgetContract;
import com.mobile.yjstock.mvp.presenter.ForgetPresenter;
import com.mobile.yjstock.utils.FormatUtils;
import com.xw.repo.XEditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Forgotten login password: the phone, the SMS code sent to it and the new password.
 */
public class ForgetFragment extends MySupportFragment<ForgetPresenter> implements ForgetContract.ForgetView {
    @BindView(R.id.phoneEdt)
    AppCompatEditText phoneEdt;
    @BindView(R.id.codeEdt)
    AppCompatEditText codeEdt;
    @BindView(R.id.pswEdt)
    XEditText pswEdt;
    @BindView(R.id.codeBtn)
    AppCompatButton codeBtn;

    /**
     * The running countdown, or null before the first code request; kept so onDestroy can stop it.
     */
    private Disposable countdownDisposable;

    public static ForgetFragment newInstance() {
        ForgetFragment fragment = new ForgetFragment();
        return fragment;
    }

    // Disables the code button and shows a 60 second countdown before it can be used again
    private void startCountdown() {
        codeBtn.setEnabled(false);
        // Emits 0 through 59 one second apart, the first at once, so the label counts 60, 59 down
        // to 1; completion follows the last tick and re-enables the button with its original
        // caption.
        countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Ticks arrive on the main thread but can come after unbind has nulled the
                    // button, so it is touched only while still bound.
                    if (codeBtn != null) {
                        codeBtn.setText("剩余(" + (60 - aLong) + ")");
                    }
                })
                .doOnComplete(() -> {
                    if (codeBtn != null) {
                        codeBtn.setEnabled(true);
                        codeBtn.setText("获取验证码");
                    }
                })
                .subscribe();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forget, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerForgetComponent.builder()
                .appComponent(appComponent)
                .forgetModule(new ForgetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick(R.id.codeBtn)
    void getCode() {
        // The countdown starts only for a number FormatUtils accepts, and it starts before the
        // request is sent, so the button stays locked until the countdown ends whatever the
        // request's outcome.
        if (FormatUtils.validatePhoneNumber(getContext(), phoneEdt.getText().toString())) {
            startCountdown();
            mPresenter.requestSmsCode(phoneEdt.getText().toString());
        }
    }

    @OnClick(R.id.resetBtn)
    void resetPsw() {
        // Fields are read as typed with no check in this class, so empty input reaches the
        // presenter as empty strings.
        mPresenter.resetPassword(phoneEdt.getText().toString(), pswEdt.getText().toString(), codeEdt.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks run after the fragment is destroyed; null when no
        // code was ever requested.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
