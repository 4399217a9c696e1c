/*
 * Declares one method that supplies a DealPswFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.DealPswFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface DealPswComponent {
    void inject(DealPswFragment fragment);
}
