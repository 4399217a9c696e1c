/*
 * Declares the one method through which a ConfirmSellFragment receives its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.ConfirmSellFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface ConfirmSellComponent {
    void inject(ConfirmSellFragment fragment);
}
