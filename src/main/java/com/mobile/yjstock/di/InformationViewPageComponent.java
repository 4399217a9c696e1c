package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.InformationViewPageFragment;

/**
 * Component bridge for InformationViewPageFragment: fills its injected fields.
 */
public interface InformationViewPageComponent {
    /**
     * Sets the injected fields of the given fragment. It builds no new fragment.
     */
    void inject(InformationViewPageFragment fragment);
}
