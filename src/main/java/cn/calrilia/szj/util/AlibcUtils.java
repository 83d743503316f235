/*
 * Opens a Taobao page through the Alibc trade SDK for a given user. If the user has not
 * authorized, it builds an OAuth authorize address from the user's Tbk app key, callback URL and
 * id, and opens that. Otherwise it opens the url it was given. Both branches use the same show
 * settings and Taoke parameters.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import cn.calrilia.szj.bean.ServerUserInfo;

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

public class AlibcUtils {
    private static final String AUTHORIZE_URL = "https://oauth.m.taobao.com/authorize?response_type=code&client_id=";

    /**
     * context must be an Activity because it is cast for openByUrl, and user.getIsAuthorize() must
     * be non-null. url is used only when that value is not "0".
     */
    public static void openTaobao(Context context, ServerUserInfo user,String url){

        if (user.getIsAuthorize().equals("0")) {
            // The parts are joined as given, with no URL encoding. For app key K, callback C and
            // user id 7, auth_url becomes AUTHORIZE_URL followed by "K&redirect_uri=C&state=7".
            String redirect_url = AUTHORIZE_URL + user.getTbkAppKey() + "&redirect_uri=" + user.getTbkCallbackUrl();
            String state = "&state=" + user.getId();
            String uid = user.getTbkAppSecret();

            String auth_url = redirect_url + state;

            AlibcShowParams alibcShowParams = new AlibcShowParams();
            alibcShowParams.setOpenType(OpenType.Auto);

            String clientType = "taobao";

            alibcShowParams.setClientType(clientType);
            alibcShowParams.setBackUrl("alisdk://");
            alibcShowParams.setPageClose(true);
            // With OpenType.Auto the SDK chooses how to open the page. If the native open fails,
            // it jumps to the download page.
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
            //拼装自己的淘宝客参数
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            // The Taoke pid comes from the user's Tbk app secret, and the three constructor
            // strings stay empty.
            alibcTaokeParams.setPid(uid);

            Map<String, String> exParams = new HashMap<>();
            AlibcTrade.openByUrl((Activity) context, "", auth_url, null,
                    new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Only the authorization branch reports failures, as a long toast
                            // showing the SDK's message.
                            ToastUtils.showLong(msg);
                        }
                    });
        } else {
            // The user has already authorized, so the caller's url is opened with the same
            // settings, and failures are not shown.
            String auth_url = url;
            String uid = user.getTbkAppSecret();

            AlibcShowParams alibcShowParams = new AlibcShowParams();
            alibcShowParams.setOpenType(OpenType.Auto);

            String clientType = "taobao";

            alibcShowParams.setClientType(clientType);
            alibcShowParams.setBackUrl("alisdk://");
            alibcShowParams.setPageClose(true);
            alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
            //拼装自己的淘宝客参数
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            alibcTaokeParams.setPid(uid);

            Map<String, String> exParams = new HashMap<>();
            AlibcTrade.openByUrl((Activity) context, "", auth_url, null,
                    new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }
    }
}
