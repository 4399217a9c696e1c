/*
 * Declares one method that supplies a RegisterFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.RegisterFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface RegisterComponent {
    void inject(RegisterFragment fragment);
}
