/*
 * Shows the signed-in user's profile summary and sends each profile menu tap to the matching
 * screen. loadData asks the presenter for the user info and the unread message count. The results
 * come back through showInfo and showUnreadMsgCount, which fill the bound views. showInfo also
 * stores the phone number and pay-password flag that jump reads later. Every navigation step casts
 * getParentFragment() to MainFragment, so this fragment has to be hosted inside one. Dependencies
 * are injected in setupFragmentComponent through a module built around this fragment as the view.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.InfoRes;
import com.mobile.yjstock.di.DaggerMineComponent;
import com.mobile.yjstock.di.module.MineModule;
import com.mobile.yjstock.mvp.contract.LiveInfoContract;
import com.mobile.yjstock.mvp.presenter.MinePresenter;
import com.mobile.yjstock.utils.FormatUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment extends MySupportFragment<MinePresenter> implements LiveInfoContract.LiveInfoView {
    @BindView(R.id.nameTv)
    AppCompatTextView nameTv;
    @BindView(R.id.areaTv)
    AppCompatTextView areaTv;
    @BindView(R.id.balanceTv)
    AppCompatTextView balanceTv;
    @BindView(R.id.integralTv)
    AppCompatTextView integralTv;
    @BindView(R.id.codeTv)
    AppCompatTextView codeTv;
    @BindView(R.id.profile_image)
    CircleImageView profileImg;
    @BindView(R.id.messageBtn)
    AppCompatImageView messageBtn;

    /**
     * Set only by showInfo and handed to the pay-password modify screen. It stays null until the
     * first info result arrives.
     */
    String phone;
    /**
     * Defaults to false, so a tap on dealPswBtn before showInfo has run opens the create-password
     * screen rather than the modify screen.
     */
    boolean hasPayPassword;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((AppCompatActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The module receives this fragment, which is how the injected presenter gets its view to
        // call back into.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showInfo(InfoRes info) {
        nameTv.setText(info.getNickname());
        // Joins province and city with one space, so "A" and "B" show as "A B".
        areaTv.setText(info.getProvinceDesc() + " " + info.getCityDesc());
        // The balance goes through FormatUtils with grouping rather than being shown as the raw
        // value.
        balanceTv.setText(FormatUtils.formatGroupedAmount(info.getBalanceAmount(), true));
        integralTv.setText(info.getIntegralNumber());
        codeTv.setText(info.getInviterCode());
        phone = info.getTelno();
        hasPayPassword = info.getHasPayPassword();
        // The avatar address is a fixed base path plus the avatar name from info.
        // R.mipmap.icon_user is shown in profileImg until the image loads.
        com.jess.arms.util.ArmsUtils.obtainAppComponent(mActivity).imageLoader()
                .loadImage(mActivity,
                com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url("http://img.portal.example/images/avatar/" + info.getAvatar()).placeholder(R.mipmap.icon_user).imageView(profileImg).build());
    }

    @Override
    public void showUnreadMsgCount(Integer count) {
        // Attaches a badge showing count to messageBtn at its top-right corner.
        new q.rorbin.badgeview.QBadgeView(getContext())
                .bindTarget(messageBtn)
                .setBadgeNumber(count)
                .setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
    }

    /**
     * No loading indicator is shown on this screen, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadData() {
        super.loadData();
        // Both requests start here, after the base class's own loading. Results arrive later
        // through showInfo and showUnreadMsgCount, not as return values.
        mPresenter.loadInfo();
        mPresenter.loadUnreadMsgCount();
    }

    /**
     * All eleven ids listed here have a case in the switch. A new button needs both an id here and
     * a case below, or its click does nothing.
     */
    @OnClick({R.id.codeBtn, R.id.personalBtn, R.id.realNameBtn, R.id.dealPswBtn,
            R.id.capitalBtn, R.id.integralBtn, R.id.rechargeBtn, R.id.settingBtn,
            R.id.withdrawBtn, R.id.accountBtn, R.id.messageBtn})
    void jump(View view) {
        switch (view.getId()) {
            case R.id.codeBtn:
                ((MainFragment) getParentFragment()).startFragment(InvitationFragment.newInstance());
                break;
            case R.id.settingBtn:
                ((MainFragment) getParentFragment()).startFragment(SettingFragment.newInstance());
                break;
            // Web pages open in WebviewFragment, which takes a screen title followed by the page
            // address.
            case R.id.personalBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("基本资料", "https://www.portal.example/person/personal"));
                break;
            case R.id.messageBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("系统消息", "https://www.portal.example/message/0"));
                break;
            case R.id.realNameBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("实名认证", "https://www.portal.example/person/id_card_certification"));
                break;
            case R.id.dealPswBtn:
                // hasPayPassword decides the target: the modify screen, given the stored phone, or
                // the screen that sets a first pay password.
                if (hasPayPassword) {
                    ((MainFragment) getParentFragment()).startFragment(DealPswModifyFragment.newInstance(phone));
                } else {
                    ((MainFragment) getParentFragment()).startFragment(DealPswFragment.newInstance());
                }
                break;
            case R.id.capitalBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("资金明细", "https://www.portal.example/person/capital"));
                break;
            case R.id.integralBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("积分明细", "https://www.portal.example/person/integral"));
                break;
            case R.id.rechargeBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("充值", "https://www.portal.example/finance/recharge"));
                break;
            case R.id.withdrawBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("提现", "https://www.portal.example/finance/withdraw_cache"));
                break;
            case R.id.accountBtn:
                ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("提现账号", "https://www.portal.example/finance/finance_account"));
                break;
        }
    }
}
