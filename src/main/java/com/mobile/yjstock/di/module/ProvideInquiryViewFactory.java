/*
 * Returns the ReferPriceView that InquiryModule was built with; each get yields that same
 * instance, and a module holding null makes get throw a NullPointerException with its message.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ReferPriceContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInquiryViewFactory implements Factory<ReferPriceContract.ReferPriceView> {
    private final InquiryModule module;

    public ProvideInquiryViewFactory(InquiryModule module) {
        this.module = module;
    }

    public static ProvideInquiryViewFactory create(InquiryModule module) {
        return new ProvideInquiryViewFactory(module);
    }

    @Override
    public ReferPriceContract.ReferPriceView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
