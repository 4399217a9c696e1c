/*
 * Supplies the TradeFeeContract model for inquiry-confirm: get takes an InquiryConfirmModel from
 * modelProvider, and InquiryConfirmModule returns it as the TradeFee contract type.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.TradeFeeContract;
import com.mobile.yjstock.mvp.model.InquiryConfirmModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideInquiryConfirmModelFactory implements Factory<TradeFeeContract.TradeFeeModel> {
    private final InquiryConfirmModule module;
    private final Provider<InquiryConfirmModel> modelProvider;

    public ProvideInquiryConfirmModelFactory(InquiryConfirmModule module, Provider<InquiryConfirmModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideInquiryConfirmModelFactory create(InquiryConfirmModule module, Provider<InquiryConfirmModel> modelProvider) {
        return new ProvideInquiryConfirmModelFactory(module, modelProvider);
    }

    @Override
    public TradeFeeContract.TradeFeeModel get() {
        // Nothing is cached here, so whether two get calls share a model depends on modelProvider;
        // a null result throws a NullPointerException with this message.
        return checkNotNull(module.provideInquiryConfirmModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
