/*
 * Declares one method that supplies a SettingFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.SettingFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface SettingComponent {
    void inject(SettingFragment fragment);
}
