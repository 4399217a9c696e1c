/*
 * Screen for changing the payment password. The user fills in the current password, the new
 * password twice, an ID number and an SMS code, and modifyPsw passes all five strings to the
 * presenter. initData reads the phone number from the arguments set by newInstance; getCode sends
 * the SMS to that number and starts a 60-second countdown that keeps the code button disabled. The
 * countdown runs on an Rx timer that can outlive the view, so its callbacks check codeBtn for
 * null, and onDestroy disposes it.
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
import com.mobile.yjstock.di.DaggerDealPswModifyComponent;
import com.mobile.yjstock.di.module.DealPswModifyModule;
import com.mobile.yjstock.mvp.contract.PayPswModifyContract;
import com.mobile.yjstock.mvp.presenter.DealPswModifyPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DealPswModifyFragment extends MySupportFragment<DealPswModifyPresenter> implements
    PayPswModifyContract.PayPswModifyView {

  @BindView(R.id.pswEdt) AppCompatEditText pswEdt;
  @BindView(R.id.newPswEdt) AppCompatEditText newPswEdt;
  @BindView(R.id.confirmPswEdt) AppCompatEditText confirmPswEdt;
  @BindView(R.id.idCardEdt) AppCompatEditText idCardEdt;
  @BindView(R.id.codeEdt) AppCompatEditText codeEdt;
  @BindView(R.id.codeBtn) AppCompatButton codeBtn;
  String phone;
  /**
   * Holds the running countdown so onDestroy can stop it; each startCountdown call replaces it.
   */
  private Disposable countdownDisposable;

  public static DealPswModifyFragment newInstance(String phone) {
    DealPswModifyFragment fragment = new DealPswModifyFragment();
    Bundle args = new Bundle();
    args.putString("phone", phone);
    fragment.setArguments(args);
    return fragment;
  }

  private void startCountdown() {
    codeBtn.setEnabled(false);
    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one per
    // second, so the label shows 60, 59 and so on down to 1; completion then re-enables the
    // button. The button is disabled first, so a second countdown cannot be started while one is
    // running.
    countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Consumer<Long>() {
          // Called by accept for each tick, on the main thread because of observeOn.
          public void updateCountdown(final Long seconds) throws Exception {
            if (codeBtn != null) {
              codeBtn.setText("剩余(" + (60 - seconds) + ")");
            }
          }

          @Override
          public void accept(Long aLong) throws Exception {
            updateCountdown(aLong);
          }
        })
        .doOnComplete(new Action() {
          @Override
          public void run() throws Exception {
            if (codeBtn != null) {
              codeBtn.setEnabled(true);
              codeBtn.setText("获取验证码");
            }
          }
        })
        .subscribe();
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_deal_psw_modify, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // getArguments must be non-null, which newInstance ensures; a fragment created any other way
    // would throw here.
    phone = getArguments().getString("phone");
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerDealPswModifyComponent
        .builder()
        .appComponent(appComponent)
        .dealPswModifyModule(new DealPswModifyModule(this))
        .build()
        .inject(this);

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @OnClick(R.id.codeBtn)
  void getCode() {
    // The countdown starts before the request is made, whether or not sending succeeds.
    startCountdown();
    mPresenter.sendSmsCode(phone);
  }

  @OnClick(R.id.modifyBtn)
  void modifyPsw() {
    // The strings are passed in this order: current, new, confirmation, ID number, code. None of
    // them is checked here.
    mPresenter.changePayPassword(pswEdt.getText().toString(),newPswEdt.getText().toString(),
        confirmPswEdt.getText().toString(),idCardEdt.getText().toString(),
        codeEdt.getText().toString());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (countdownDisposable != null) {
      countdownDisposable.dispose();
    }
  }
}
