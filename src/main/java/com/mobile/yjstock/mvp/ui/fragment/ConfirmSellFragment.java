/*
 * Screen that confirms selling part of a held deal. initData requests account info and dictionary
 * text 42, reads the deal, shows the held quantity and sets up a six-digit password keypad. The
 * quantity field is capped at the holding as the user types. Pay sends the order number and typed
 * quantity to a pre-sell check, whose success opens the keypad, and the password then goes with
 * the quantity to verifyAndSell. onSellSuccess moves to status page 2 and posts code 3;
 * showSellResult shows the message and moves to status page 3.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.di.DaggerConfirmSellComponent;
import com.mobile.yjstock.di.module.ConfirmSellModule;
import com.mobile.yjstock.model.ErrorCode;
import com.mobile.yjstock.mvp.contract.SellCheckContract;
import com.mobile.yjstock.mvp.presenter.ConfirmSellPresenter;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;

import org.simple.eventbus.EventBus;

public class ConfirmSellFragment extends MySupportFragment<ConfirmSellPresenter> implements SellCheckContract.SellCheckView {

    @BindView(R.id.hintTv)
    AppCompatTextView hintTv;

    @BindView(R.id.numberTv)
    AppCompatTextView numberTv;
    @BindView(R.id.numberEdt)
    AppCompatEditText numberEdt;
    /**
     * Read from the arguments in initData. onTextCountChanged and pay both use it, so they rely on
     * initData having run first.
     */
    DealRes.DealDetailRes deal;
    static String dealArgKey = "DealDetailRes";
    PasswordKeypad passwordKeypad;
    /**
     * Phone number set by showSellInfo and passed to the password-change page when the password is
     * forgotten.
     */
    String telno;

    public static ConfirmSellFragment newInstance(DealRes.DealDetailRes item) {
        ConfirmSellFragment fragment = new ConfirmSellFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(dealArgKey, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_confirm_sell, container, false);
    }

    @Override
    public void showSellDictInfo(int dictType, String msg) {
        hintTv.setText(msg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.loadInfo();
        mPresenter.loadDictInfo(42);
        // The two requests go out before the deal is read; their replies only touch telno and
        // hintTv, never the deal.
        deal = (DealRes.DealDetailRes) getArguments().getSerializable(dealArgKey);
        numberTv.setText("持仓量:" + deal.getPositionNumber());
        passwordKeypad = new PasswordKeypad();
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new Callback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {
                passwordKeypad.dismiss();
                startFragment(DealPswModifyFragment.newInstance(telno));
            }

            @Override
            public void onInputCompleted(CharSequence psw) {
                // The quantity is read from the field again at submit time, after any capping by
                // onTextCountChanged.
                mPresenter.verifyAndSell(deal.getOrderno(), psw.toString(), numberEdt.getText().toString());
                passwordKeypad.dismiss();
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
            }
        });

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerConfirmSellComponent
                .builder()
                .appComponent(appComponent)
                .confirmSellModule(new ConfirmSellModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSellInfo(InfoRes info) {
        telno = info.getTelno();
    }

    @Override
    public void showSellResult(String msg, int type) {
        ArmsUtils.showToast(mActivity.getApplicationContext(), msg);
        // type == 1 marks a wrong password; the flow still moves on to status page 3.
        if (type == 1) {//密码错误
            passwordKeypad.setPasswordState(false, msg);
            passwordKeypad.dismiss();
        }
        startWithPop(DealStatusFragment.newInstance(3));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPreSellCheckSuccess() {
        passwordKeypad.show(getChildFragmentManager(), "PasswordKeypad");
    }

    @OnTextChanged({R.id.numberEdt})
    void onTextCountChanged(CharSequence text, int start, int before, int count) {
        // Example: with a holding of 100, typing 150 replaces the field text with 100, while
        // typing 80 leaves it unchanged. Empty text is skipped, so clearing the field is never
        // parsed.
        if (!TextUtils.isEmpty(text)) {
            // Read as a double, so digits past the int range still compare and get capped.
            double number = Double.valueOf(text.toString());
            if (number > deal.getPositionNumber()) {
                // Setting the text fires this listener again. The new value equals the holding, so
                // no further rewrite happens.
                numberEdt.setText(deal.getPositionNumber() + "");
            }
        }

    }

    @OnClick(R.id.payBtn)
    void pay() {
        // The typed quantity is sent as raw text, so an empty field passes an empty string to the
        // check.
        mPresenter.preSellCheck(deal.getOrderno(), numberEdt.getText().toString());
    }

    @Override
    public void onSellSuccess() {
        passwordKeypad.setPasswordState(true);
        passwordKeypad.dismiss();
        startWithPop(DealStatusFragment.newInstance(2));
        // Posts code 3 under the shared deal tag for subscribers, even though the status page
        // shown is 2.
        EventBus.getDefault().post(new ErrorCode(3), Constants.dealTagKey);
    }
}
