/*
 * Binds MasterDetailFragment's tab layout, pager and three text views in the constructor, and
 * nulls them in unbind() so the fragment holds no destroyed views.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class MasterDetailFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private MasterDetailFragment target;

  @UiThread
  public MasterDetailFragment_ViewBinding(MasterDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
    // naming the field in its message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profitTv, "field 'profitTv'", AppCompatTextView.class);
    target.documentaryTv = Utils.findRequiredViewAsType(source, R.id.documentaryTv, "field 'documentaryTv'", AppCompatTextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MasterDetailFragment target = this.target;
    // A second unbind() throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.profitTv = null;
    target.documentaryTv = null;
    target.nameTv = null;

    // Base fields are released last, after this class's own.
    super.unbind();
  }
}
