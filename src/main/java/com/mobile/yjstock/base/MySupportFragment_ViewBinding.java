/*
 * ButterKnife binding for MySupportFragment: the constructor fills toolbar as an optional view and
 * resolves colorPrimary into color, and unbind clears the references.
 */
package com.mobile.yjstock.base;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;

public class MySupportFragment_ViewBinding implements Unbinder {
  private MySupportFragment target;

  @UiThread
  public MySupportFragment_ViewBinding(MySupportFragment target, View source) {
    this.target = target;
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Context context = source.getContext();
    target.color = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySupportFragment target = this.target;
    // A second unbind call throws because target was already nulled; color is a primitive and is
    // left unchanged.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
  }
}
