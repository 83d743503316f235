/*
 * Stand-in for Alibaba's auth SDK (not served): com.ali.auth.third.ui.webview.BaseWebViewActivity.
 * A screen whose content is one AuthWebView, made in onCreate and kept in authWebView for
 * subclasses.
 */
package com.ali.auth.third.ui.webview;

import android.app.Activity;
import android.os.Bundle;

public class BaseWebViewActivity extends Activity {
    protected AuthWebView authWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authWebView = new AuthWebView(this);
        setContentView(authWebView);
    }
}
