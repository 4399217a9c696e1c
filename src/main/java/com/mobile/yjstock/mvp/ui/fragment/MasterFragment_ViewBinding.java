/*
 * Binds MasterFragment's mRecyclerView from the layout and nulls it on unbind(), then releases the
 * base binding.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class MasterFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private MasterFragment target;

  @UiThread
  public MasterFragment_ViewBinding(MasterFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup; a missing recyclerView id makes this throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterFragment target = this.target;
    // A second unbind() throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
