/*
 * Screen that confirms buying the deal passed in through its arguments. initData shows the deal's
 * royalty as the amount, requests account info and dictionary text 41, and prepares a six-digit
 * password keypad. Pressing pay runs a pre-buy check, whose success opens the keypad, and the
 * entered password goes to verifyAndBuy. The presenter then calls onBuySuccess, which moves to
 * status page 0 and posts an event, or showOrderResult, which shows the message and moves to
 * status page 1.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.util.ArmsUtils;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.di.DaggerConfirmBuyComponent;
import com.mobile.yjstock.di.module.ConfirmBuyModule;
import com.mobile.yjstock.model.ErrorCode;
import com.mobile.yjstock.mvp.contract.CipherContract;
import com.mobile.yjstock.mvp.presenter.ConfirmBuyPresenter;
import com.mobile.yjstock.utils.FormatUtils;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;

import org.simple.eventbus.EventBus;

public class ConfirmBuyFragment extends MySupportFragment<ConfirmBuyPresenter> implements CipherContract.CipherView {
    @BindView(R.id.amountTv)
    AppCompatTextView amountTv;
    @BindView(R.id.tamountTv)
    AppCompatTextView tamountTv;
    @BindView(R.id.hintTv)
    AppCompatTextView hintTv;
    @BindView(R.id.descTv)
    AppCompatTextView descTv;
    /**
     * Cost taken from the deal. showCipherInfo compares the account balance against it.
     */
    double royalty;
    private DealRes.DealDetailRes deal;
    /**
     * Argument key shared by newInstance and initData; the deal is only found if both use the same
     * key.
     */
    static String dealArgKey = "DealDetailRes";
    private PasswordKeypad passwordKeypad;
    /**
     * Phone number from the account info. It stays null until showCipherInfo runs, and it is
     * passed to the password-change page.
     */
    String telno;

    /**
     * Stores the deal as a Serializable argument, so it is restored with the fragment's arguments
     * when the fragment is recreated.
     */
    public static ConfirmBuyFragment newInstance(DealRes.DealDetailRes item) {
        ConfirmBuyFragment fragment = new ConfirmBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(dealArgKey, item);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_confirm_buy, container, false);
    }

    @Override
    public void showDictInfo(int dictType, String msg) {
        descTv.setText(msg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        deal = (DealRes.DealDetailRes) getArguments().getSerializable(dealArgKey);
        // royalty is set before loadInfo is requested, so showCipherInfo compares against this
        // deal's cost whenever it runs.
        royalty = deal.getRoyalty();
        amountTv.setText(FormatUtils.formatGroupedAmount(royalty, true));
        mPresenter.loadInfo();
        passwordKeypad = new PasswordKeypad();
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new Callback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {
                passwordKeypad.dismiss();
                // If the account info has not arrived yet, the phone number passed here is still
                // null.
                startFragment(DealPswModifyFragment.newInstance(telno));
            }

            @Override
            public void onInputCompleted(CharSequence psw) {
                // The result of the purchase comes back through onBuySuccess or showOrderResult.
                mPresenter.verifyAndBuy(deal.getOrderno(), psw.toString());
                passwordKeypad.dismiss();
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
            }
        });
        mPresenter.loadDictInfo(41);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerConfirmBuyComponent
                .builder()
                .appComponent(appComponent)
                .confirmBuyModule(new ConfirmBuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCipherInfo(InfoRes info) {
        double balance = info.getBalanceAmount();
        // Example: a balance of 50.0 against a royalty of 80.0 shows the hint. Nothing in this
        // class hides the hint again.
        if (balance < royalty) {
            hintTv.setVisibility(View.VISIBLE);
        }
        tamountTv.setText("账户余额" + "(" + FormatUtils.formatGroupedAmount(balance, true) + ")");
        telno = info.getTelno();
    }

    @Override
    public void showOrderResult(String msg, int type) {
        ArmsUtils.showToast(mActivity.getApplicationContext(), msg);
        // type == 1 marks a wrong password; either way the flow moves on to the status page 1.
        if (type == 1) {//密码错误
            passwordKeypad.setPasswordState(false, msg);
            passwordKeypad.dismiss();
        }
        startWithPop(DealStatusFragment.newInstance(1));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBuySuccess() {
        passwordKeypad.setPasswordState(true);
        passwordKeypad.dismiss();
        // startWithPop replaces this screen, so going back does not return to the confirm page.
        startWithPop(DealStatusFragment.newInstance(0));
        // Posts code 0 under the shared deal tag for subscribers of that tag; the sell screen
        // posts 3 under the same tag.
        EventBus.getDefault().post(new ErrorCode(0), Constants.dealTagKey);
    }

    @OnClick(R.id.payBtn)
    void pay() {
        // Submitting first triggers a check; onPreBuyCheckSuccess then opens the keypad for the
        // password.
        mPresenter.preBuyCheck(deal.getOrderno());
    }

    @Override
    public void onPreBuyCheckSuccess() {
        passwordKeypad.show(getChildFragmentManager(), "PasswordKeypad");
    }

    @Override
    public void hideLoading() {

    }
}
