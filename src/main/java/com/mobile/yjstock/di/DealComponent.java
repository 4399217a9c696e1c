package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.DealFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface DealComponent {
    /**
     * The only method exposed here. It takes a DealFragment.
     */
    void inject(DealFragment fragment);
}
