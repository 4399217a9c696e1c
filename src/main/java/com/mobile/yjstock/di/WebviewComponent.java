/*
 * Declares one method that supplies a WebviewFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.WebviewFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface WebviewComponent {
    void inject(WebviewFragment fragment);
}
