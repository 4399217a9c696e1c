/*
 * Declares one inject method that takes a ConfirmBuyFragment.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.ConfirmBuyFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface ConfirmBuyFragmentComponent {
    void inject(ConfirmBuyFragment fragment);
}
