/*
 * Returns the ForgetView that ForgetModule received at construction; every get yields that same
 * instance, and a module built with a null view makes get throw a NullPointerException.
 */
package com.mobile.yjstock.di.module;

import com.mobile.yjstock.mvp.contract.ForgetContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideForgetViewFactory implements Factory<ForgetContract.ForgetView> {
    private final ForgetModule module;

    public ProvideForgetViewFactory(ForgetModule module) {
        this.module = module;
    }

    public static ProvideForgetViewFactory create(ForgetModule module) {
        return new ProvideForgetViewFactory(module);
    }

    @Override
    public ForgetContract.ForgetView get() {
        return checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
