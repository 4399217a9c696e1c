/*
 * Connects InquiryFragment to its inflated layout. The constructor finds each required view in
 * source, stores the widgets in the fragment's fields, and routes editor actions, text changes and
 * clicks to the fragment's handlers. The views that get listeners, and the two text watchers, are
 * also kept here so that unbind can detach exactly what was attached and then null the fragment's
 * fields. The constructor runs on the UI thread before the fragment uses its widgets, and unbind
 * may run only once per binding.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class InquiryFragment_ViewBinding extends MySupportFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind treats null here as a second call.
   */
  private InquiryFragment target;

  private View stockNameEditView;
  private View stockCodeEditView;
  private TextWatcher stockCodeTextWatcher;
  private View stockCountEditView;
  private TextWatcher stockCountTextWatcher;
  private View productTypeItemView;
  private View optionItemView;
  private View upDownItemView;
  private View dealItemView;
  private View timeItemView;
  private View enquiryBtnView;

  @UiThread
  public InquiryFragment_ViewBinding(final InquiryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the listed field and methods if the layout lacks
    // the id; the same view then serves as both the field and the listener host.
    view = Utils.findRequiredView(source, R.id.stockNameEdt, "field 'stockNameEdt' and method 'onEditorAction'");
    target.stockNameEdt = Utils.castView(view, R.id.stockNameEdt, "field 'stockNameEdt'", AppCompatEditText.class);
    stockNameEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.stockCodeEdt, "field 'stockCodeEdt', method 'onEditorAction', and method 'onTextChanged'");
    target.stockCodeEdt = Utils.castView(view, R.id.stockCodeEdt, "field 'stockCodeEdt'", AppCompatEditText.class);
    stockCodeEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded; the instance is kept because removeTextChangedListener
    // needs the same object that was added.
    stockCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(stockCodeTextWatcher);
    // The count field gets a watcher but no editor listener, matching the fragment's handlers.
    view = Utils.findRequiredView(source, R.id.stockCountEdt, "field 'stockCountEdt' and method 'onTextCountChanged'");
    target.stockCountEdt = Utils.castView(view, R.id.stockCountEdt, "field 'stockCountEdt'", AppCompatEditText.class);
    stockCountEditView = view;
    stockCountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextCountChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(stockCountTextWatcher);
    // Label views carry no listeners, so only their fields are assigned and no reference to them
    // is kept here.
    target.productTypeTv = Utils.findRequiredViewAsType(source, R.id.productTypeTv, "field 'productTypeTv'", AppCompatTextView.class);
    target.optionTv = Utils.findRequiredViewAsType(source, R.id.optionTv, "field 'optionTv'", AppCompatTextView.class);
    target.dealTv = Utils.findRequiredViewAsType(source, R.id.dealTv, "field 'dealTv'", AppCompatTextView.class);
    target.upDownTv = Utils.findRequiredViewAsType(source, R.id.upDownTv, "field 'upDownTv'", AppCompatTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", AppCompatTextView.class);
    target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.nowPriceTv, "field 'nowPriceTv'", AppCompatTextView.class);
    target.marketTv = Utils.findRequiredViewAsType(source, R.id.marketTv, "field 'marketTv'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.productTypeItem, "method 'itemClick'");
    productTypeItemView = view;
    // Each row and the button share itemClick, which switches on the view id; the debouncing
    // listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.optionItem, "method 'itemClick'");
    optionItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upDownItem, "method 'itemClick'");
    upDownItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealItem, "method 'itemClick'");
    dealItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeItem, "method 'itemClick'");
    timeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enquiryBtn, "method 'itemClick'");
    enquiryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after unbind; any handler that
    // touches them afterwards sees null.
    target.stockNameEdt = null;
    target.stockCodeEdt = null;
    target.stockCountEdt = null;
    target.productTypeTv = null;
    target.optionTv = null;
    target.dealTv = null;
    target.upDownTv = null;
    target.timeTv = null;
    target.nowPriceTv = null;
    target.marketTv = null;

    ((TextView) stockNameEditView).setOnEditorActionListener(null);
    stockNameEditView = null;
    ((TextView) stockCodeEditView).setOnEditorActionListener(null);
    ((TextView) stockCodeEditView).removeTextChangedListener(stockCodeTextWatcher);
    stockCodeTextWatcher = null;
    stockCodeEditView = null;
    ((TextView) stockCountEditView).removeTextChangedListener(stockCountTextWatcher);
    stockCountTextWatcher = null;
    stockCountEditView = null;
    productTypeItemView.setOnClickListener(null);
    productTypeItemView = null;
    optionItemView.setOnClickListener(null);
    optionItemView = null;
    upDownItemView.setOnClickListener(null);
    upDownItemView = null;
    dealItemView.setOnClickListener(null);
    dealItemView = null;
    timeItemView.setOnClickListener(null);
    timeItemView = null;
    enquiryBtnView.setOnClickListener(null);
    enquiryBtnView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
