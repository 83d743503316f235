/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): com.alibaba.baichuan.android.trade.AlibcTrade.
 * Opens the asked page in the web view the app hands it (with the app's clients), or, when it hands
 * none, in the SDK's web screen (BaseWebViewActivity); then reports that the page opened. No Taobao
 * app or service is here, so nothing is bought: the result never carries a payment.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.auth.third.ui.webview.BaseWebViewActivity;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /** Code passed to onFailure when there is no page to open. */
    public static final int CODE_NO_PAGE = -1;

    public static void openByUrl(Activity activity, String name, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(activity, url, webView, webViewClient, webChromeClient, callback);
    }

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams,
                                     AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                     AlibcTradeCallback callback) {
        open(activity, page == null ? null : page.genOpenUrl(), webView, webViewClient, webChromeClient, callback);
    }

    private static void open(Activity activity, String url, WebView webView, WebViewClient webViewClient,
                             WebChromeClient webChromeClient, AlibcTradeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure(CODE_NO_PAGE, "页面地址为空");
            }
            return;
        }
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
        } else {
            activity.startActivity(new Intent(activity, BaseWebViewActivity.class)
                    .putExtra(BaseWebViewActivity.EXTRA_URL, url));
        }
        if (callback != null) {
            callback.onTradeSuccess(new AlibcTradeResult());
        }
    }
}
