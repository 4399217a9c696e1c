/*
 * Wires LoginFragment to its inflated layout: the constructor assigns the two XEditText fields and
 * attaches click listeners that call login(), register() and forget(), and unbind() reverses all
 * of it. The three button views are kept in fields so unbind() can detach their listeners.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;
import com.xw.repo.XEditText;

public class LoginFragment_ViewBinding extends MySupportFragment_ViewBinding {
  private LoginFragment target;

  private View loginView;

  private View registerView;

  private View forgetView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The base binding runs first, so its fields are set before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: a layout missing one of these ids, or holding another view type, makes
    // ButterKnife throw instead of leaving a null field.
    target.userEdt = Utils.findRequiredViewAsType(source, R.id.userEdt, "field 'userEdt'", XEditText.class);
    target.pswEdt = Utils.findRequiredViewAsType(source, R.id.pswEdt, "field 'pswEdt'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'login'");
    loginView = view;
    // DebouncingOnClickListener drops a click that arrives before its reset after the previous
    // one, so a fast double tap does not call login() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetBtn, "method 'forget'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEdt = null;
    target.pswEdt = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment alive.
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;

    super.unbind();
  }
}
