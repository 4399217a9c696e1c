/*
 * Web page screen. newInstanceWithData packs a title, a content string and a type into the
 * arguments, and after binding initData shows the title and loads the content into the WebView.
 * Only type 1 is treated as an HTML document; any other value is loaded as a URL. JavaScript is
 * enabled, navigation stays in the view through a plain WebViewClient, and chrome events go to
 * MiddlewareChromeClient.
 */
package com.mobile.yjstock.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mobile.yjstock.R;
import com.mobile.yjstock.base.MySupportFragment;
import com.mobile.yjstock.constant.Constants;
import com.mobile.yjstock.di.DaggerWebviewComponent;
import com.mobile.yjstock.di.module.WebviewModule;
import com.mobile.yjstock.mvp.contract.WebviewContract;
import com.mobile.yjstock.mvp.presenter.WebviewPresenter;
import com.mobile.yjstock.mvp.ui.view.client.MiddlewareChromeClient;

/**
 * A web page under a toolbar with the given title. Type 1 shows the content as HTML, type 2 loads
 * the content as a URL.
 */
public class WebviewFragment extends MySupportFragment<WebviewPresenter> implements WebviewContract.WebviewView {
    /**
     * Argument keys shared by newInstanceWithData and initData; the type uses Constants.typeKey.
     */
    static String titleKey = "title";
    static String contentKey = "content";

    @BindView(R.id.titleTv)
    AppCompatTextView titleTv;
    @BindView(R.id.webView)
    WebView webView;

    public static WebviewFragment newInstance(String title, String url) {
        return newInstanceWithData(title, url, 2);
    }

    public static WebviewFragment newInstanceWithData(String title, String content, int type) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle args = new Bundle();
        args.putString(titleKey, title);
        args.putString(contentKey, content);
        args.putInt(Constants.typeKey, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        titleTv.setText(args.getString(titleKey));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new MiddlewareChromeClient());
        String content = args.getString(contentKey);
        if (args.getInt(Constants.typeKey) == 1) {
            // With a null base URL the HTML has no origin, so relative links and resources in it
            // have nothing to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            // Any type except 1 lands here, and the content goes to loadUrl unchanged.
            webView.loadUrl(content);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWebviewComponent.builder()
                .appComponent(appComponent)
                .webviewModule(new WebviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
