package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.MineFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface MineComponent {
    /**
     * Sets the fields of the MineFragment passed in. It never creates it.
     */
    void inject(MineFragment fragment);
}
