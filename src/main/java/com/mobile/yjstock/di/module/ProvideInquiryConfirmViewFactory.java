/*
 * Returns the TradeFeeView held by InquiryConfirmModule; every get gives the instance passed to
 * that module's constructor, and a null view makes get throw a NullPointerException instead of
 * injecting null.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.TradeFeeContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInquiryConfirmViewFactory implements Factory<TradeFeeContract.TradeFeeView> {
    private final InquiryConfirmModule module;

    public ProvideInquiryConfirmViewFactory(InquiryConfirmModule module) {
        this.module = module;
    }

    public static ProvideInquiryConfirmViewFactory create(InquiryConfirmModule module) {
        return new ProvideInquiryConfirmViewFactory(module);
    }

    @Override
    public TradeFeeContract.TradeFeeView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
