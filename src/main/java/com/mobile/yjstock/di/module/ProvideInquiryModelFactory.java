/*
 * Supplies the ReferPriceContract model: get pulls an InquiryModel from modelProvider, and
 * InquiryModule returns it unchanged as the ReferPrice contract type.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ReferPriceContract;
import com.mobile.yjstock.mvp.model.InquiryModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInquiryModelFactory implements Factory<ReferPriceContract.ReferPriceModel> {
    private final InquiryModule module;
    private final Provider<InquiryModel> modelProvider;

    public ProvideInquiryModelFactory(InquiryModule module, Provider<InquiryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideInquiryModelFactory create(InquiryModule module, Provider<InquiryModel> modelProvider) {
        return new ProvideInquiryModelFactory(module, modelProvider);
    }

    @Override
    public ReferPriceContract.ReferPriceModel get() {
        // modelProvider is asked on every call and nothing is stored, so its scoping decides
        // sharing; a null result throws a NullPointerException.
        return checkNotNull(module.provideInquiryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
