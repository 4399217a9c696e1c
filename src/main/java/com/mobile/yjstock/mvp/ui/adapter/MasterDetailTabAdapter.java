/*
 * Lists a trader's deals as one-line summaries, each with an optional follow button. bindDeal
 * builds the summary from stock, call, product type, term and inquiry quantity. When
 * documentaryEnabled is true, the button opens an inquiry page for that deal through the host
 * fragment's parent; otherwise the button is hidden. The flag is read only at bind time, so rows
 * already on screen change only when they are rebound.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;

public class MasterDetailTabAdapter extends BaseQuickAdapter<DealRes.DealDetailRes, BaseViewHolder> {


    public MasterDetailTabAdapter(int layoutResId, Fragment fragment) {
        super(layoutResId);
        this.fragment = fragment;
    }

    Fragment fragment;
    /**
     * Defaults to true, so buttons are wired until setDocumentaryEnabled(false) is called.
     */
    boolean documentaryEnabled = true;

    protected void bindDeal(BaseViewHolder helper, DealRes.DealDetailRes item) {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(item.getStockName());
        sbuffer.append(" | ").append(item.getIscallName());
        sbuffer.append(" | ").append(item.getProductTypeName());
        sbuffer.append(" | ").append(item.getProductTimeLimitName());
        sbuffer.append(" | ").append(item.getInquiryNumber()).append("张");
        helper.setText(R.id.orderTv, sbuffer.toString());
        if (documentaryEnabled) {
            helper.setOnClickListener(R.id.documentaryBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MySupportFragment) fragment.getParentFragment()).startFragment(InquiryFragment.createWithOrder(item));
                }
            });
        } else {
            // In this view-holder library, setGone with false sets the view to GONE.
            helper.setGone(R.id.documentaryBtn, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DealRes.DealDetailRes item) {
        bindDeal(helper, item);
    }

    public void setDocumentaryEnabled(boolean enabled) {
        this.documentaryEnabled = enabled;
    }

}
