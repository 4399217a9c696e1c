/*
 * Binds InquiryConfirmModel to the TradeFeeContract model type and keeps the TradeFeeContract view
 * given at construction, so inquiry-confirm code is wired against TradeFee contracts.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.TradeFeeContract;
import com.mobile.yjstock.mvp.model.InquiryConfirmModel;

public class InquiryConfirmModule {
    private TradeFeeContract.TradeFeeView view;

    public InquiryConfirmModule(TradeFeeContract.TradeFeeView view) {
        this.view = view;
    }

    TradeFeeContract.TradeFeeModel provideInquiryConfirmModel(InquiryConfirmModel model) {
        return model;
    }

    TradeFeeContract.TradeFeeView getView() {
        return this.view;
    }
}
