/*
 * Declares one method that supplies a DetailFragment with its dependencies.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.DetailFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface DetailComponent {
    void inject(DetailFragment fragment);
}
