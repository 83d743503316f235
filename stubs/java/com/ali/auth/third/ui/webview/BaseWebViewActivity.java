/*
 * Stand-in for Alibaba's auth SDK (not served): com.ali.auth.third.ui.webview.BaseWebViewActivity.
 * A screen whose content is one AuthWebView, made in onCreate and kept in authWebView for
 * subclasses; it loads the page given in the "url" extra, if any (AlibcTrade opens pages here when
 * the app hands it no web view).
 */
package com.ali.auth.third.ui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebViewClient;

public class BaseWebViewActivity extends Activity {
    public static final String EXTRA_URL = "url";

    protected AuthWebView authWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authWebView = new AuthWebView(this);
        setContentView(authWebView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            authWebView.setWebViewClient(new WebViewClient());
            authWebView.loadUrl(url);
        }
    }
}
