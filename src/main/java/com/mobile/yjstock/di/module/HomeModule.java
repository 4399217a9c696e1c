/*
 * Supplies the home list's parts: the view, HomeModel as its contract type, a new list, an adapter
 * over a given list, a banner and a three-column grid layout manager. The banner and the layout
 * manager both read the host activity from the view, so that activity must be available before
 * either is requested.
 */
package com.mobile.yjstock.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;

import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.Home;
import com.mobile.yjstock.mvp.contract.HomeImgContract;
import com.mobile.yjstock.mvp.model.HomeModel;
import com.mobile.yjstock.mvp.ui.adapter.HomeAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeModule {
    private HomeImgContract.HomeImgView view;

    public HomeModule(HomeImgContract.HomeImgView view) {
        this.view = view;
    }

    RecyclerView.Adapter provideAdapter(List<Home> data) {
        return new HomeAdapter(R.layout.item_home, data);
    }

    HomeImgContract.HomeImgModel provideHomeModel(HomeModel model) {
        return model;
    }

    HomeImgContract.HomeImgView getView() {
        return this.view;
    }

    /**
     * Inflates with a null parent, so the layout params have to be set here; getHostActivity on
     * the view must be non-null.
     */
    Banner provideBanner() {
        Banner banner = (Banner) View.inflate(view.getHostActivity(), R.layout.item_banner, null);
        // full width, 148dp high
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, com.jess.arms.util.ArmsUtils.dip2px(view.getHostActivity(), 148.0F));
        banner.setLayoutParams(params);
        return banner;
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        // Three spans per row, and by default each item takes one span, so 7 items are laid out in
        // rows of 3, 3 and 1.
        return new GridLayoutManager(view.getHostActivity(), 3);
    }

    /**
     * Each call returns a new, empty, mutable list.
     */
    List<Home> provideHomeList() {
        return new ArrayList<>();
    }
}
