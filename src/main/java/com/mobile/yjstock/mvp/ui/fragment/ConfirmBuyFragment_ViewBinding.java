/*
 * Binds ConfirmBuyFragment's four text views and its pay button from the inflated layout. The
 * constructor looks up each view by id and fails with a message naming the field if a view is
 * missing. The pay click goes through a debouncing listener to target.pay. unbind clears those
 * references and the listener, then the base bindings.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class ConfirmBuyFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private ConfirmBuyFragment target;

  private View payView;

  @UiThread
  public ConfirmBuyFragment_ViewBinding(final ConfirmBuyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", AppCompatTextView.class);
    target.tamountTv = Utils.findRequiredViewAsType(source, R.id.tamountTv, "field 'tamountTv'", AppCompatTextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", AppCompatTextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", AppCompatTextView.class);
    payView = Utils.findRequiredView(source, R.id.payBtn, "method 'pay'");
    // The debouncing listener drops a click that arrives before the previous click's posted reset
    // has run, so rapid taps call pay only once.
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmBuyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.tamountTv = null;
    target.hintTv = null;
    target.descTv = null;

    payView.setOnClickListener(null);
    payView = null;

    super.unbind();
  }
}
