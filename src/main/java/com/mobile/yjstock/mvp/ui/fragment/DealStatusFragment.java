/*
 * Result screen for a trade. newInstance stores an integer status in the arguments, and initData
 * reads it back to pick one of four fixed captions for the single text view. Dagger supplies the
 * presenter through DealStatusModule, and both loading callbacks are empty because the fragment
 * starts no request.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerDealStatusComponent;
import com.mobile.yjstock.di.module.DealStatusModule;
import com.mobile.yjstock.mvp.contract.DealStatusContract;
import com.mobile.yjstock.mvp.presenter.DealStatusPresenter;

/**
 * 交易结果页: shows the outcome the confirm screen passes in.
 */
public class DealStatusFragment extends MySupportFragment<DealStatusPresenter> implements DealStatusContract.DealStatusView {
    @BindView(R.id.statusTv)
    AppCompatTextView statusTv;

    /**
     * Indexed by the status passed to newInstance: 0 buy done, 1 buy failed, 2 sell done, 3 sell
     * failed.
     */
    String[] statusTexts = {"买入成功", "买入失败", "平仓成功", "平仓失败"};

    /**
     * The status must be 0 to 3 because it is used directly as an index into statusTexts; for
     * example newInstance(2) shows the close-position-done caption.
     */
    public static DealStatusFragment newInstance(int status) {
        DealStatusFragment fragment = new DealStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.typeKey, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deal_status, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs after binding, so statusTv is set; a status outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException here.
        statusTv.setText(statusTexts[getArguments().getInt(Constants.typeKey)]);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this fragment, then
        // injects the presenter.
        DaggerDealStatusComponent
                .builder()
                .appComponent(appComponent)
                .dealStatusModule(new DealStatusModule(this))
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
