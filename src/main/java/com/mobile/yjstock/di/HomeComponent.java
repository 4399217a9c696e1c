package com.mobile.yjstock.di;

import com.mobile.yjstock.mvp.ui.fragment.HomeFragment;

/**
 * Component bridge for HomeFragment: fills its injected fields.
 */
public interface HomeComponent {
    /**
     * Fills the fields of a HomeFragment that already exists. It never creates the fragment.
     */
    void inject(HomeFragment fragment);
}
