/*
 * Binds DealPswModifyFragment's five text inputs and its code button. Code-button clicks go to
 * getCode and modify-button clicks go to modifyPsw, each through a debouncing listener. unbind
 * nulls every field, including codeBtn, which the fragment's countdown checks for null before
 * using, and detaches both listeners; it may run only once.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class DealPswModifyFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private DealPswModifyFragment target;

  private View codeButtonView;
  private View modifyButtonView;

  @UiThread
  public DealPswModifyFragment_ViewBinding(final DealPswModifyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.pswEdt, "field 'pswEdt'", AppCompatEditText.class);
    target.newPswEdt = Utils.findRequiredViewAsType(source, R.id.newPswEdt, "field 'newPswEdt'", AppCompatEditText.class);
    target.confirmPswEdt = Utils.findRequiredViewAsType(source, R.id.confirmPswEdt, "field 'confirmPswEdt'", AppCompatEditText.class);
    target.idCardEdt = Utils.findRequiredViewAsType(source, R.id.idCardEdt, "field 'idCardEdt'", AppCompatEditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", AppCompatEditText.class);
    // One lookup serves both the codeBtn field and the click binding; castView throws if the view
    // is not an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'getCode'");
    target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", AppCompatButton.class);
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // The modify button has no field in the fragment, so only this binding keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.modifyBtn, "method 'modifyPsw'");
    modifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPsw();
      }
    });
  }

  @Override
  public void unbind() {
    DealPswModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswEdt = null;
    target.newPswEdt = null;
    target.confirmPswEdt = null;
    target.idCardEdt = null;
    target.codeEdt = null;
    // After this, countdown ticks still running in the fragment see a null button and skip
    // updating the label.
    target.codeBtn = null;

    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    modifyButtonView.setOnClickListener(null);
    modifyButtonView = null;

    super.unbind();
  }
}
