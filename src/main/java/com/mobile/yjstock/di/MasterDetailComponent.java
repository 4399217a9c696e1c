package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.MasterDetailFragment;

/**
 * Component bridge for MasterDetailFragment: fills its injected fields.
 */
public interface MasterDetailComponent {
    /**
     * Sets the injected fields of the given MasterDetailFragment. It creates no instance.
     */
    void inject(MasterDetailFragment fragment);
}
