/*
 * Fills HomeFragment's view and color fields from the inflated layout. The constructor finds the
 * required RecyclerView, throwing if its id is missing, and resolves both colors through the
 * view's context. unbind clears the recycler view field, may be called only once, and then lets
 * the base binding release its own fields; the int color fields keep their values.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class HomeFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.colorPrimary);
    target.green = ContextCompat.getColor(context, R.color.deal_green);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
