/*
 * Builds the home screen: a list topped by a banner and a header with three market index slots,
 * whose rows open other screens inside the parent MainFragment. initData wires the injected layout
 * manager and adapter, asks the presenter for list items, banners and index quotes, and then
 * starts a stream that asks for quotes again every three seconds. The presenter answers through
 * showIndexQuote, which parses one comma-separated quote and fills the slot chosen by its index.
 * The slot text views are looked up in initData, so quotes can be shown only after that method has
 * run.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.di.DaggerHomeComponent;
import com.mobile.yjstock.di.module.HomeModule;
import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.mobile.yjstock.mvp.presenter.HomePresenter;
import com.mobile.yjstock.utils.FormatUtils;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeFragment extends MySupportFragment<HomePresenter> implements HomeImgContract.HomeImgView {

    /**
     * The layout manager, adapter and banner are supplied by the HomeModule component built in
     * setupFragmentComponent, which must run before initData uses them.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    Banner banner;
    /**
     * Green marks a falling index and red (the primary color) a rising or unchanged one; both are
     * resolved by the view binding.
     */
    @BindColor(R.color.deal_green)
    int green;
    @BindColor(R.color.colorPrimary)
    int red;

    /**
     * Slot fields ending in 1, 2 and 3 belong to quote index 0, 1 and 2 in showIndexQuote.
     */
    AppCompatTextView title1,title2,title3;
    AppCompatTextView value1,value2,value3;
    AppCompatTextView change1,change2,change3;
    AppCompatTextView percent1,percent2,percent3;

    /**
     * View passed to the lifecycle binding of the polling stream
     */
    protected com.jess.arms.mvp.IView lifecycleProvider;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Inflated with no parent because the adapter, not this layout, holds the header.
        View headerView = View.inflate(getContext(), R.layout.item_index, null);
        ((AppCompatActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        ((BaseQuickAdapter) adapter).addHeaderView(banner);
        ((BaseQuickAdapter) adapter).addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
        // The first quote load happens here at once; polling adds more only from three seconds on.
        mPresenter.loadHomeItems();
        mPresenter.loadBanners();
        mPresenter.loadIndexQuotes();
        ((BaseQuickAdapter)adapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 8 each open one screen, and any other position does nothing.
                switch (position){
                    case 0:
                        ((MainFragment) getParentFragment()).startFragment(InquiryFragment.newInstance());
                        break;
                    case 1:
                        ((MainFragment) getParentFragment()).startFragment(DealFragment.newInstance());
                        break;
                    case 2:
                        ((MainFragment) getParentFragment()).startFragment(LiveFragment.newInstance());
                        break;
                    case 3:
                        ((MainFragment) getParentFragment()).startFragment(InformationFragment.newInstance());
                        break;
                    case 4:
                        ((MainFragment) getParentFragment()).startFragment(MasterFragment.newInstance());
                        break;
                    case 5:
                        ((MainFragment) getParentFragment()).startFragment(GuideFragment.newInstance());
                        break;
                    case 6:
                        ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("客服","https://www.stockportal.example/home/agent/94"));
                        break;
                    case 7:
                        ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("加入我们","https://www.stockportal.example/home/agent/92"));
                        break;
                    case 8:
                        ((MainFragment) getParentFragment()).startFragment(WebviewFragment.newInstance("加入我们","https://www.stockportal.example/home/agent/93"));
                        break;
                }
            }
        });
        // The more ids interleave: moreTv1 and moreTv2 are slot one's change and percent, moreTv3
        // and moreTv4 slot two's, and moreTv5 and moreTv6 slot three's.
        title1 = headerView.findViewById(R.id.titleTv1);
        title2 = headerView.findViewById(R.id.titleTv2);
        title3 = headerView.findViewById(R.id.titleTv3);
        value1 = headerView.findViewById(R.id.descTv1);
        value2 = headerView.findViewById(R.id.descTv2);
        value3 = headerView.findViewById(R.id.descTv3);
        change1 = headerView.findViewById(R.id.moreTv1);
        percent1= headerView.findViewById(R.id.moreTv2);
        change2 = headerView.findViewById(R.id.moreTv3);
        percent2= headerView.findViewById(R.id.moreTv4);
        change3 = headerView.findViewById(R.id.moreTv5);
        percent3= headerView.findViewById(R.id.moreTv6);

        // Set before startPolling, because that is what the polling stream is bound to; left unset
        // it would be passed as null.
        lifecycleProvider = this;
        // Polling starts only after the text views exist, since each tick can call back into
        // showIndexQuote.
        startPolling();
    }
    /**
     * Repeats the presenter's quote load every 3000 ms while this view's lifecycle lasts.
     */
    private void startPolling() {
        // params (how long, unit)
        Observable.interval(3000, TimeUnit.MILLISECONDS)
                // manage its own lifecycle
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(lifecycleProvider))
                // update UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long i) throws Exception {
                        // The tick count is ignored; each tick only triggers a new load.
                        mPresenter.loadIndexQuotes();
                    }
                });
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    @Override
    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showIndexQuote(String quote,int index) {
        // A null or empty quote leaves the slot as it was.
        if(android.text.TextUtils.isEmpty(quote)){
            return;
        }
        // Expects at least four fields (name, value, change, percent); for example
        // "A,3100.5,-12.3,-0.4" gives title "A", change "-12.30" and percent "-0.40%" in green.
        String[] data = quote.split(",");
        if(data==null || data.length<4){
            return;
        }
        // An index outside 0 to 2 updates nothing; the three branches differ only in which slot
        // they fill.
        if(index==0){
            title1.setText(data[0]);
            String number = data[1];
            String change = data[2].substring(0, data[2].length());
            String percent = data[3].substring(0, data[3].length());
            // A field that is not a number makes Double.valueOf throw NumberFormatException out of
            // this method.
            String newVal = FormatUtils.formatAmount(Double.valueOf(number), true);
            String chagneVal = String.format("%.2f", Double.valueOf(change));
            String percentVal = String.format("%.2f", Double.valueOf(percent));
            value1.setText(newVal);
            // The sign is taken from the raw change text, so "5" or "0" take the red branch and
            // show "+5.00" or "+0.00", and the value follows the same color.
            if(data[2].contains("-")){
                change1.setTextColor(green);
                percent1.setTextColor(green);
                value1.setTextColor(green);
                change1.setText(chagneVal);
                percent1.setText(percentVal+"%");
            }else{
                change1.setTextColor(red);
                percent1.setTextColor(red);
                value1.setTextColor(red);
                change1.setText("+"+chagneVal);
                percent1.setText("+"+percentVal+"%");
            }
        }else if(index==1){
            title2.setText(data[0]);
            String number = data[1];
            String change = data[2].substring(0, data[2].length());
            String percent = data[3].substring(0, data[3].length());
            String newVal = FormatUtils.formatAmount(Double.valueOf(number), true);
            String chagneVal = String.format("%.2f", Double.valueOf(change));
            String percentVal = String.format("%.2f", Double.valueOf(percent));
            value2.setText(newVal);
            if(data[2].contains("-")){
                change2.setTextColor(green);
                percent2.setTextColor(green);
                value2.setTextColor(green);
                change2.setText(chagneVal);
                percent2.setText(percentVal+"%");
            }else{
                change2.setTextColor(red);
                percent2.setTextColor(red);
                value2.setTextColor(red);
                change2.setText("+"+chagneVal);
                percent2.setText("+"+percentVal+"%");
            }
        }else if(index==2){
            title3.setText(data[0]);
            String number = data[1];
            String change = data[2].substring(0, data[2].length());
            String percent = data[3].substring(0, data[3].length());
            String newVal = FormatUtils.formatAmount(Double.valueOf(number), true);
            String chagneVal = String.format("%.2f", Double.valueOf(change));
            String percentVal = String.format("%.2f", Double.valueOf(percent));
            value3.setText(newVal);
            if(data[2].contains("-")){
                change3.setTextColor(green);
                percent3.setTextColor(green);
                value3.setTextColor(green);
                change3.setText(chagneVal);
                percent3.setText(percentVal+"%");
            }else{
                change3.setTextColor(red);
                percent3.setTextColor(red);
                value3.setTextColor(red);
                change3.setText("+"+chagneVal);
                percent3.setText("+"+percentVal+"%");
            }
        }
    }
}
