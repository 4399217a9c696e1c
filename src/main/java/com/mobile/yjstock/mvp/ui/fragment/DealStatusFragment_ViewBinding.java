/*
 * ButterKnife binding that fills statusTv from the inflated view when constructed and clears it
 * again in unbind; the view is required, so construction throws if the layout lacks it.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

/**
 * Binds the result text of DealStatusFragment.
 */
public class DealStatusFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private DealStatusFragment target;

  @UiThread
  public DealStatusFragment_ViewBinding(DealStatusFragment target, View source) {
    super(target, source);

    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DealStatusFragment target = this.target;
    // A second unbind fails fast instead of clearing fields twice; target is nulled first so that
    // the check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;

    super.unbind();
  }
}
