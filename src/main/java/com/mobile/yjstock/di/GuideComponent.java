package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.GuideFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface GuideComponent {
    /**
     * The only method exposed here. It takes a GuideFragment.
     */
    void inject(GuideFragment fragment);
}
