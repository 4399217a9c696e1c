package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.MainFragment;

/**
 * Component bridge for MainFragment: fills its injected fields.
 */
public interface MainComponent {
    /**
     * Sets the injected fields of the MainFragment passed in, before they are read.
     */
    void inject(MainFragment fragment);
}
