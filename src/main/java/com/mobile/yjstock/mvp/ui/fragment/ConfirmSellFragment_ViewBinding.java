/*
 * Connects a sell-confirmation fragment to its layout. The constructor finds the quantity input,
 * two labels and the pay button, stores them in the fragment's fields, and attaches listeners that
 * call back into the fragment. Text changes in the input go to onTextCountChanged, and pay-button
 * clicks go to pay. unbind reverses all of this, may run only once, and finishes with super.unbind
 * so the base class can clear its own bindings.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class ConfirmSellFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private ConfirmSellFragment target;

  /**
   * Kept so unbind can remove the same watcher instance that was added, since
   * removeTextChangedListener needs that exact object.
   */
  private View numberEditView;
  private TextWatcher numberTextWatcher;
  private View payButtonView;

  @UiThread
  public ConfirmSellFragment_ViewBinding(final ConfirmSellFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.numberEdt, "field 'numberEdt' and method 'onTextCountChanged'");
    target.numberEdt = Utils.castView(view, R.id.numberEdt, "field 'numberEdt'", AppCompatEditText.class);
    numberEditView = view;
    // Only onTextChanged is forwarded to the fragment; the before and after callbacks do nothing.
    numberTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextCountChanged(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(numberTextWatcher);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", AppCompatTextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.payBtn, "method 'pay'");
    payButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread resets it after the
    // first one, so a quick double tap calls pay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmSellFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberEdt = null;
    target.numberTv = null;
    target.hintTv = null;

    ((TextView) numberEditView).removeTextChangedListener(numberTextWatcher);
    numberTextWatcher = null;
    numberEditView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;

    super.unbind();
  }
}
