/*
 * Binds DealPswFragment's two password inputs and sends add-button clicks to addPsw through a
 * debouncing listener, so a quick double tap sends one request. unbind nulls the input fields and
 * removes the click listener, so the button keeps no reference to the fragment.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class DealPswFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private DealPswFragment target;

  private View addButtonView;

  @UiThread
  public DealPswFragment_ViewBinding(final DealPswFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.pswEdt, "field 'pswEdt'", AppCompatEditText.class);
    target.confirmPswEdt = Utils.findRequiredViewAsType(source, R.id.confirmPswEdt, "field 'confirmPswEdt'", AppCompatEditText.class);
    // The button has no field in the fragment, so the view is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.addBtn, "method 'addPsw'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPsw();
      }
    });
  }

  @Override
  public void unbind() {
    DealPswFragment target = this.target;
    // A second unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswEdt = null;
    target.confirmPswEdt = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;

    super.unbind();
  }
}
