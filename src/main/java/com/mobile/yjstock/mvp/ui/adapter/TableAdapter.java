/*
 * Shows each string of the list as the text of one row's descTv view. convert is the per-row hook
 * and delegates to bindText.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.yjstock.R;

public class TableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public TableAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindText(BaseViewHolder helper, String item) {
        helper.setText(R.id.descTv, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

}
