/*
 * Declares one method that supplies a ForgetFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.ForgetFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface ForgetComponent {
    void inject(ForgetFragment fragment);
}
