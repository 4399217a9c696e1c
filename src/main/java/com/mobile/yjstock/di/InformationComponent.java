package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.InformationFragment;

/**
 * Component bridge for InformationFragment: fills its injected fields.
 */
public interface InformationComponent {
    /**
     * Takes the fragment the caller already has and sets its injected fields.
     */
    void inject(InformationFragment fragment);
}
