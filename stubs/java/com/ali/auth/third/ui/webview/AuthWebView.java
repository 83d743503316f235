/*
 * Stand-in for Alibaba's auth SDK (not served): com.ali.auth.third.ui.webview.AuthWebView, the
 * web view that shows the Taobao authorization page.
 */
package com.ali.auth.third.ui.webview;

import android.content.Context;
import android.webkit.WebView;

public class AuthWebView extends WebView {
    public AuthWebView(Context context) {
        super(context);
    }
}
