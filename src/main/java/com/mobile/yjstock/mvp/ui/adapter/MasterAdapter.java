/*
 * Sectioned list adapter in which each HigherRes is either a section head for a trader or an item
 * holding one deal in its t field. The base class calls convertHead for heads: it shows name,
 * earnings ratio and follow-order count, and wires moreBtn to open that trader's detail page. It
 * calls convert for items: it shows a deal summary and wires documentaryBtn to open the inquiry
 * page prefilled with that deal. Both clicks navigate through the fragment passed at construction,
 * which is cast to MySupportFragment when the click fires.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.data.entity.DealRes;
import com.mobile.yjstock.data.entity.HigherRes;
import com.mobile.yjstock.mvp.ui.fragment.InquiryFragment;
import com.mobile.yjstock.mvp.ui.fragment.MasterDetailFragment;

import java.util.List;

public class MasterAdapter extends BaseSectionQuickAdapter<HigherRes, BaseViewHolder> {

    public MasterAdapter(int layoutResId, int sectionHeadResId, List<HigherRes> data, Fragment fragment) {
        super(layoutResId, sectionHeadResId, data);
        this.fragment = fragment;
    }

    /**
     * Host fragment that both click handlers use to start the next page.
     */
    Fragment fragment;


    protected void bindMaster(BaseViewHolder helper, HigherRes item) {
        if (item != null) {
            helper.setText(R.id.nameTv, item.getUserName());
            helper.setText(R.id.profitTv, item.getEarningsRatio());
            helper.setText(R.id.documentaryTv, item.getFollowOrderCount());
            helper.setOnClickListener(R.id.moreBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MySupportFragment) fragment).startFragment(MasterDetailFragment.newInstance(item.getUserId()));
                }
            });
        }

    }

    protected void bindDealSummary(BaseViewHolder helper, HigherRes item) {
        if (item != null) {
            // Item rows carry their deal in the entity's t field. Head rows never reach this
            // method; they go through bindMaster instead.
            DealRes.DealDetailRes deal = item.t;
            StringBuffer sbuffer = new StringBuffer();
            sbuffer.append(deal.getStockName());
            sbuffer.append(" | ").append(deal.getIscallName());
            sbuffer.append(" | ").append(deal.getProductTypeName());
            sbuffer.append(" | ").append(deal.getProductTimeLimitName());
            // The summary reads like "Name | call | type | term | 5张", where the last part is the
            // inquiry quantity.
            sbuffer.append(" | ").append(deal.getInquiryNumber()).append("张");
            helper.setText(R.id.orderTv, sbuffer.toString());
            helper.setOnClickListener(R.id.documentaryBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MySupportFragment) fragment).startFragment(InquiryFragment.createWithOrder(deal));
                }
            });

        }

    }

    @Override
    protected void convert(final BaseViewHolder helper, HigherRes item) {
        bindDealSummary(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HigherRes item) {
        bindMaster(helper, item);

    }

}
