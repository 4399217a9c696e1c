package com.mobile.yjstock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects MainActivity's annotated fields to views found under the given source view and routes
 * taps on timeTv to timeEnd. unbind reverses this and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View timeTvView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail when the id is absent, and the string names the field in that
    // error.
    target.splash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'splash'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.timeTv, "field 'timeTv' and method 'timeEnd'");
    target.timeTv = Utils.castView(view, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
    // Kept so unbind can remove the listener from this exact view.
    timeTvView = view;
    // The debouncing listener filters rapid repeated clicks before calling timeEnd.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeEnd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash = null;
    target.timeTv = null;

    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
