package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.InformationDetailFragment;

/**
 * Component bridge for InformationDetailFragment: fills its injected fields.
 */
public interface InformationDetailComponent {
    /**
     * Fills an existing InformationDetailFragment. Call it before the injected fields are read.
     */
    void inject(InformationDetailFragment fragment);
}
