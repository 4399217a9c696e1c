/*
 * Binds InquiryModel to the ReferPriceContract model type and keeps the ReferPriceContract view
 * given at construction; getView returns that same instance on every call.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ReferPriceContract;
import com.mobile.yjstock.mvp.model.InquiryModel;

public class InquiryModule {
    private ReferPriceContract.ReferPriceView view;

    public InquiryModule(ReferPriceContract.ReferPriceView view) {
        this.view = view;
    }

    ReferPriceContract.ReferPriceModel provideInquiryModel(InquiryModel model) {
        return model;
    }

    ReferPriceContract.ReferPriceView getView() {
        return this.view;
    }
}
