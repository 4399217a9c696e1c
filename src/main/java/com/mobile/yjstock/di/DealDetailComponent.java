/*
 * Declares one method taking a DealDetailFragment, through which its dependencies are supplied.
 */
package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.DealDetailFragment;

/**
 * <pre>
 *     desc   : Component桥梁
 * </pre>
 */
public interface DealDetailComponent {
    void inject(DealDetailFragment fragment);
}
