/*
 * Binds MainFragment's mBottomBar from the layout and clears it on unbind(), after which the base
 * binding is released.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;
import com.mobile.yjstock.mvp.ui.view.BottomBar;

public class MainFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup; a layout without bottomBar makes this throw.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind() twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;

    super.unbind();
  }
}
