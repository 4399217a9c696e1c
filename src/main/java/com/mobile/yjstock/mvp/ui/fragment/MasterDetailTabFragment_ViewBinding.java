/*
 * Binds MasterDetailTabFragment's swipeRefresh and recyclerView in the constructor and clears them
 * in unbind(); that cleared swipeRefresh is what hideLoading() checks for null.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class MasterDetailTabFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private MasterDetailTabFragment target;

  @UiThread
  public MasterDetailTabFragment_ViewBinding(MasterDetailTabFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups; the layout must contain both ids with these view types.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterDetailTabFragment target = this.target;
    // Guards against a second unbind(), which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;

    super.unbind();
  }
}
