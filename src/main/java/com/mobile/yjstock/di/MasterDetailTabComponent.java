package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.MasterDetailTabFragment;

/**
 * Component bridge for MasterDetailTabFragment: fills its injected fields.
 */
public interface MasterDetailTabComponent {
    /**
     * Fills an existing MasterDetailTabFragment before its injected fields are used.
     */
    void inject(MasterDetailTabFragment fragment);
}
