/*
 * Launches a Taobao OAuth authorize page through the Alibaba trade SDK inside the web view
 * inherited from BaseWebViewActivity. onCreate reads the "landValue" intent extra and turns a null
 * extra into an empty string. A non-empty value leads to openTaobaoAuth, which builds show and
 * taoke parameters and hands them to AlibcTrade.openByUrl; an empty value only shows a short
 * toast.
 */
package cn.calrilia.szj.test;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.ali.auth.third.ui.webview.AuthWebView;
import com.ali.auth.third.ui.webview.BaseWebViewActivity;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里电商授权界面
 */
@Deprecated
public class AliBcTestActivuty extends BaseWebViewActivity {

    /**
     * Never null after onCreate, because a missing extra becomes the empty string, so the length
     * check below cannot throw.
     */
    private String landUrl;

    private void openTaobaoAuth(AuthWebView authWebView, String url) {

        /**此处为默认调用打开自动模式*/

        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setPageClose(true);
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);

        //设置百川相关参数
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        // The three constructor arguments are empty strings, and the pid is the only taoke value
        // set afterward.
        alibcTaokeParams.setPid("mm_YOUR_PID");

        Map<String, String> trackParams = new HashMap<>();
        // The fixed authorize URL opens in authWebView with plain WebViewClient and
        // WebChromeClient instances and an empty trackParams map.
        AlibcTrade.openByUrl(this, "",
                "https://oauth.m.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://test.app.example/baichuan/callbak",
                authWebView, new WebViewClient(), new WebChromeClient() {
        }, alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the inherited authWebView field only after super.onCreate has run.
        AuthWebView authWebView = this.authWebView;
        if (getIntent().getStringExtra("landValue") != null) {
            landUrl = getIntent().getStringExtra("landValue");
        } else {
            landUrl = "";
        }

        // Both a missing extra and an explicitly empty one reach the "url null" toast instead of
        // the auth call.
        if (landUrl.length() != 0) {
            openTaobaoAuth(authWebView, landUrl);
        } else {
            ToastUtils.showShort("url null");
        }
    }
}
