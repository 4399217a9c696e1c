/*
 * Fills InformationViewPageFragment's tab layout and pager fields from the inflated layout,
 * throwing if either required id is missing. unbind nulls both fields and can be called only once,
 * because a second call finds target already cleared and throws. It then calls the base binding's
 * unbind so its fields are released too.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class InformationViewPageFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private InformationViewPageFragment target;

  @UiThread
  public InformationViewPageFragment_ViewBinding(InformationViewPageFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InformationViewPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;

    super.unbind();
  }
}
