/*
 * Discards every response error handed to it, with no logging and no rethrow.
 */
package com.mobile.yjstock.app.http;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class NoopResponseErrorListener implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        //不做任何处理
    }
}
