// Stand-in for AgentWeb's MiddlewareWebChromeBase: a WebChromeClient that app middleware extends.
// Nothing in the tree chains middlewares, so what a subclass leaves to super is WebChromeClient's
// default behaviour.
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
