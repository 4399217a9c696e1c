/*
 * Fills each home-grid entry with its image resource and its name. The list is handed in at
 * construction and is marked nullable. The base adapter calls convert for each row, and convert
 * delegates to bindHome.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.Home;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Home, BaseViewHolder> {

    public HomeAdapter(int layoutResId, @Nullable List<Home> data) {
        super(layoutResId, data);
    }

    protected void bindHome(BaseViewHolder helper, Home item) {
        helper.setImageResource(R.id.homeImg, item.getImg());
        helper.setText(R.id.homeTv, item.getName());

    }

    @Override
    protected void convert(BaseViewHolder helper, Home item) {
        bindHome(helper, item);
    }

}
