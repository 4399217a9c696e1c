package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.LoginFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface LoginComponent {
    /**
     * Fills the fields of an existing LoginFragment. It never creates the fragment.
     */
    void inject(LoginFragment fragment);
}
