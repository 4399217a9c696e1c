/*
 * Screen for setting a payment password: the user types the password twice, and the add button
 * passes both raw strings to the presenter's setPayPassword. Nothing here compares the two
 * entries, so any match check is left to the presenter. showLoading and hideLoading show and
 * dismiss a loading dialog.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerDealPswComponent;
import com.mobile.yjstock.di.module.DealPswModule;
import com.mobile.yjstock.mvp.contract.PayPswContract;
import com.mobile.yjstock.mvp.presenter.DealPswPresenter;

public class DealPswFragment extends MySupportFragment<DealPswPresenter> implements
    PayPswContract.PayPswView {

  @BindView(R.id.pswEdt) AppCompatEditText pswEdt;
  @BindView(R.id.confirmPswEdt) AppCompatEditText confirmPswEdt;

  public static DealPswFragment newInstance() {
    DealPswFragment fragment = new DealPswFragment();
    return fragment;
  }

  @Override public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_deal_psw, container, false);
  }

  @Override public void initData(Bundle savedInstanceState) {

  }

  @Override public void setupFragmentComponent(AppComponent appComponent) {
    DaggerDealPswComponent.builder()
                            .appComponent(appComponent)
                            .dealPswModule(new DealPswModule(this))
                            .build()
                            .inject(this);
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @Override public void hideLoading() {
    dismissLoadingDialog();
  }

  /**
   * Both fields are read as typed, without trimming, so empty inputs reach the presenter as empty
   * strings.
   */
  @OnClick(R.id.addBtn) void addPsw() {
    mPresenter.setPayPassword(pswEdt.getText().toString(), confirmPswEdt.getText().toString());
  }
}
