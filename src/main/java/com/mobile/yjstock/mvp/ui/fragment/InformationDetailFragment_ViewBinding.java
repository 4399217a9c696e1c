/*
 * Fills InformationDetailFragment's refresh layout and list fields from the inflated layout. The
 * constructor requires both ids to be present and throws if one is missing. unbind nulls both
 * fields so late callers such as hideLoading see null, may be called only once, and then runs the
 * base binding's unbind.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class InformationDetailFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private InformationDetailFragment target;

  @UiThread
  public InformationDetailFragment_ViewBinding(InformationDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InformationDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;

    super.unbind();
  }
}
