/*
 * Declares one method that supplies a DealStatusFragment with its injected dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.DealStatusFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface DealStatusComponent {
    void inject(DealStatusFragment fragment);
}
