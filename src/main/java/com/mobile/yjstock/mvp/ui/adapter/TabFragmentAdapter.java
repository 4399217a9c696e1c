/*
 * Feeds a view pager one fragment per tab, with the tab titles given as varargs. The page count
 * comes from the number of titles, not from the fragment list. The list must therefore hold at
 * least as many fragments as there are titles, or getItem fails for the extra positions.
 */
package com.mobile.yjstock.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;


    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String... titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
