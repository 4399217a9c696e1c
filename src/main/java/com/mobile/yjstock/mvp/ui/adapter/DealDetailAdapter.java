/*
 * Binds each deal record into a list row that shows stock name, code, status label and a one-line
 * summary. The base adapter calls convert for each row, and convert delegates to bindDeal.
 * bindDeal picks which quantity to show by testing the record's status against three fixed status
 * groups in turn.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.yjstock.R;
import com.mobile.yjstock.data.entity.DealRes;

import java.util.Arrays;

public class DealDetailAdapter extends BaseQuickAdapter<DealRes.DealDetailRes, BaseViewHolder> {

    /**
     * The groups are checked in the order inquiry, offer, holding. A status that is in none of
     * them falls through to the sell quantity.
     */
    Integer[] inquiryStatuses = new Integer[]{10, 11, 12, 13, 14};
    Integer[] offerStatuses = new Integer[]{21, 22, 24, 25, 26};
    Integer[] holdingStatuses = new Integer[]{23};

    public DealDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindDeal(BaseViewHolder helper, DealRes.DealDetailRes item) {
        helper.setText(R.id.stockNameTv, item.getStockName());
        helper.setText(R.id.stockCodeTv, item.getStockCode());
        String number = "";
        // Example: status 12 shows the offer number and status 11 shows the inquiry number. Status
        // 23 shows the position number, and a status in no group, such as 30, shows the sell
        // number. Every branch sets the same status label.
        if (Arrays.asList(inquiryStatuses).contains(item.getStatus())) {
            if (item.getStatus() == 12) {
                number = item.getOfferNumber() + "";
            } else {
                number = item.getInquiryNumber() + "";
            }
            helper.setText(R.id.statusTv, item.getStatusName());
        } else if (Arrays.asList(offerStatuses).contains(item.getStatus())) {
            number = item.getOfferNumber() + "";
            helper.setText(R.id.statusTv, item.getStatusName());
        } else if (Arrays.asList(holdingStatuses).contains(item.getStatus())) {
            number = item.getPositionNumber() + "";
            helper.setText(R.id.statusTv, item.getStatusName());
        } else {
            number = item.getSellNumber() + "";
            helper.setText(R.id.statusTv, item.getStatusName());
        }
        // Joins price type, call name, term name and the chosen quantity with a unit suffix,
        // giving text such as "A | B | C | 100股".
        String content = String.format("%s | %s | %s | %s股", item.getPriceTypeName(), item.getIscallName(), item.getProductTimeLimitName(), number);
        helper.setText(R.id.contentTv, content);

    }

    @Override
    protected void convert(BaseViewHolder helper, DealRes.DealDetailRes item) {
        bindDeal(helper, item);
    }

}
