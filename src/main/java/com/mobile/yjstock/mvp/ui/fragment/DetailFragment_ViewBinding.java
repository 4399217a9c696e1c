/*
 * Sets the fragment's swipe layout and recycler view from the inflated view when constructed and
 * nulls them again in unbind; after that the fragment's null check in hideLoading keeps late
 * callbacks away from the views that are gone.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

/**
 * Binds the swipe layout and recycler view of DetailFragment; both are required and binding fails
 * if either id is missing from the layout.
 */
public class DetailFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private DetailFragment target;

  @UiThread
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    // Guards against a second unbind; target is cleared first, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;

    super.unbind();
  }
}
