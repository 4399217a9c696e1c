/*
 * Finds DealFragment's tab bar and pager in the inflated layout and stores them in mTab and
 * mViewPager, throwing if either is missing. unbind clears both fields and may run only once; a
 * second call throws IllegalStateException.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class DealFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private DealFragment target;

  @UiThread
  public DealFragment_ViewBinding(DealFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;

    super.unbind();
  }
}
