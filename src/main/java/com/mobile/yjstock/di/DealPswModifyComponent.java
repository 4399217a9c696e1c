/*
 * Declares one method that supplies a DealPswModifyFragment with its injected dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.DealPswModifyFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface DealPswModifyComponent {
    void inject(DealPswModifyFragment fragment);
}
