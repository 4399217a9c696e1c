/*
 * Declares one method that supplies a ResetPswFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.ResetPswFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface ResetPswComponent {
    void inject(ResetPswFragment fragment);
}
