package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.MasterFragment;

/**
 * Component bridge for MasterFragment: fills its injected fields.
 */
public interface MasterComponent {
    /**
     * Fills an existing MasterFragment. Its fields stay unset until this call.
     */
    void inject(MasterFragment fragment);
}
