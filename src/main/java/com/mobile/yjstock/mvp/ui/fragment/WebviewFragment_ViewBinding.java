/*
 * Binds WebviewFragment's title text view and web view from the inflated layout on top of the base
 * fragment binding, and clears them again in unbind. The constructor must run on the UI thread,
 * and unbind may run only once.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment_ViewBinding;

public class WebviewFragment_ViewBinding extends MySupportFragment_ViewBinding {
    private WebviewFragment target;

    @UiThread
    public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing or the view has another type,
        // so a layout without titleTv or webView breaks here at bind time.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebviewFragment _target = target;
        // A second unbind throws, because target is set to null below before the fields are
        // cleared.
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        _target.titleTv = null;
        _target.webView = null;

        super.unbind();
    }
}
