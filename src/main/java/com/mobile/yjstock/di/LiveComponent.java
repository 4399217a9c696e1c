package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.LiveFragment;

/**
 * Component bridge for LiveFragment: fills its injected fields.
 */
public interface LiveComponent {
    /**
     * Fills the given LiveFragment. Its fields are unset until this call.
     */
    void inject(LiveFragment fragment);
}
