/*
 * Logs JavaScript alerts and page-load progress inside the AgentWeb middleware chain. Each event
 * is still handed to the base class, so the other clients in the chain keep handling it.
 */
package com.mobile.yjstock.mvp.ui.view.client;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public class MiddlewareChromeClient extends MiddlewareWebChromeBase {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.i("Info", "onJsAlert:" + url);
        // The base result is returned unchanged, so whether the alert counts as handled is still
        // decided further down the chain.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.i("Info", "onProgressChanged:");
    }
}
