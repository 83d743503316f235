/*
 * Routes navigation requests from a dsbridge JavaScript call to activities, in-app web pages and
 * third-party SDK screens. handleUrl tests a dsUrl string against keywords in a fixed order. A
 * match either starts an activity, opens a web page, or runs an async model call whose callback
 * replies through the bridge handler or starts a screen. Every web page goes through
 * openWebSiteInternal, which packs the choices of the public overloads into a Bundle for
 * WebSiteActivity. The class holds no state, so its helpers for dialing, WeChat customer service
 * and the Baichuan trade flow can be called in any order.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.account.BankActivity;
import cn.calrilia.szj.activity.home.myk.MyDeviceListActivity;
import cn.calrilia.szj.activity.jd.JdActivity;
import cn.calrilia.szj.activity.mall.KMallHomeActivity;
import cn.calrilia.szj.activity.me.exchange.ExchangerOrderDetailActivity;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.activity.share.LieShareSettingActivity;
import cn.calrilia.szj.activity.wallet.MakeMoneyActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.baichuan.ByUrlBean;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.futurelife.activity.me.lifeInviteActivity;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.js.JsModel;
import cn.calrilia.szj.mvp.server.wallet.model.LieShareModel;
import cn.calrilia.szj.util.permission.KPermissionUtils;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.TCompletionHandler;

public class JumpUtils {

    /**
     * Keywords are tested with String.contains on the whole URL, so a keyword anywhere, even
     * inside a query value, selects its branch. Branches that return stop at the first match, so
     * the order of the checks decides which screen wins when a URL holds several keywords. dsUrl
     * must be non-null, because contains is called on it straight away.
     */
    public static void handleUrl(final Activity activity, String dsUrl, TCompletionHandler<String> handler) {
        if (dsUrl.contains("homeSave")) {
            Intent intent = new Intent(activity, MainActivity.class);
            // The three MainActivity branches differ only in the main_type extra they pass:
            // main_save_money, main_home or main_me.
            intent.putExtra("main_type", "main_save_money");
            activity.startActivity(intent);
            return;
        }
        if (dsUrl.contains("makeMoney")) {
            Intent intent = new Intent(activity, MakeMoneyActivity.class);
            activity.startActivity(intent);
            return;
        }
        if (dsUrl.contains("kMall")) {
            // With type=detail, the item id from the query is appended to the shop H5 page and
            // opened in the in-app web view; any other kMall URL opens the native mall home. When
            // no id is found, getUrlParam returns an empty string and the page opens with an empty
            // id.
            if (dsUrl.contains("type=detail")) {
                String id = getUrlParam(dsUrl, "id");
                String shopUrl = "https://api.shop.example/h5/#/pages/mall/index?AndroidMarker=true&id=" + id;
                openWebSite(activity, shopUrl);
            } else {
                Intent intent = new Intent(activity, KMallHomeActivity.class);
                activity.startActivity(intent);
            }
            return;
        }
        if (dsUrl.contains("sxHomeMain")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("main_type", "main_home");
            activity.startActivity(intent);
            return;
        }
        if (dsUrl.contains("skMine")) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("main_type", "main_me");
            activity.startActivity(intent);
            return;
        }
        if (dsUrl.contains("orderDetail")) {
            // When orderId is null or empty the extra is left out; a non-numeric orderId makes
            // Integer.valueOf throw NumberFormatException.
            String orderId = getUrlParam(dsUrl, "orderId");
            Intent intent = new Intent(activity, ExchangerOrderDetailActivity.class);
            if (!TextUtils.isEmpty(orderId)) {
                intent.putExtra("orderId", Integer.valueOf(orderId));
            }
            activity.startActivity(intent);
            return;
        }
        if (dsUrl.contains("TBAuthorize")) {
            // With an existing Baichuan session the server check runs directly; otherwise the
            // login screen is shown first and the same check runs in its success callback.
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            if (alibcLogin.isLogin()) {
                new JsModel().loadTaobaoAuthGrowth(new IModel.AsyncCallBack<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        // Authorization counts as done only when the response data, read as a
                        // string, parses to a number above zero. A zero or negative value sends
                        // nothing back, and a non-numeric value makes Double.valueOf throw.
                        if (model.getData() != null && Double.valueOf(model.getData().toString()) > 0) {
                            // 淘宝授权成功
                            JSONObject result = new JSONObject();
                            try {
                                result.putOpt("success", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The bridge reply is the JSON text {"success":1}; with a null handler
                            // the check still runs but nothing is reported.
                            if (handler != null) {
                                handler.complete(result.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse model, String msg, int code) {
                        // Server errors are only shown as a toast; the bridge handler gets no
                        // reply.
                        ToastUtils.showShort(msg);
                    }

                });
            } else {
                // 显示登录
                alibcLogin.showLogin(new AlibcLoginCallback() {

                    @Override
                    public void onFailure(int code, String msg) {
                        // A login failure only shows the SDK message; the bridge handler is never
                        // completed.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int code, String msg, String openId) {
                        new JsModel().loadTaobaoAuthGrowth(new IModel.AsyncCallBack<BaseResponse>() {

                            @Override
                            public void onSuccess(BaseResponse model) {
                                // Same rule as the logged-in path: a positive numeric data value
                                // completes the handler with {"success":1}.
                                if (model.getData() != null && Double.valueOf(model.getData().toString()) > 0) {
                                    // 淘宝授权成功
                                    JSONObject result = new JSONObject();
                                    try {
                                        result.putOpt("success", 1);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (handler != null) {
                                        handler.complete(result.toString());
                                    }
                                }
                            }

                            // Errors after a fresh login are shown as a toast, as on the
                            // logged-in path.
                            @Override
                            public void onError(BaseResponse model, String msg, int code) {
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                });
            }
        }
        // fromView is forwarded as it comes from getQueryParam, including when that is null.
        if (dsUrl.contains("xiaoKAdd")) {
            Intent intent = new Intent(activity, MyDeviceListActivity.class);
            String fromView = getUrlParam(dsUrl, "fromView");
            intent.putExtra("fromView", fromView);
            activity.startActivity(intent);
            return;
        }
        // The contains test matches "tel" anywhere in the URL, but only a URL whose parsed scheme
        // is tel (case-insensitive) opens it with ACTION_VIEW. Every URL containing "tel" returns
        // here, so the keywords checked after this one are never tested for it.
        if (dsUrl.contains("tel")) {
            Uri telUri = Uri.parse(dsUrl);
            if ("tel".equalsIgnoreCase(telUri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, telUri);
                activity.startActivity(intent);
            }
            return;
        }
        if (dsUrl.contains("startShareIdle")) {
            // The share settings screen opens only after the server reports at least one node.
            // With zero nodes a toast asks the user to add a device first; a null response or an
            // error does nothing.
            new LieShareModel().loadAllNodeShare(new IModel.AsyncCallBack<BaseResponse<AllNodeShareBean>>() {

                @Override
                public void onSuccess(BaseResponse<AllNodeShareBean> model) {
                    if (model != null && model.getData() != null) {
                        if (model.getData().getTotalNodes() > 0) {
                            Intent intent = new Intent(activity, LieShareSettingActivity.class);
                            activity.startActivity(intent);
                        } else {
                            ToastUtils.showLong("请先添加属于你的数字家设备");
                        }
                    }
                }

                @Override
                public void onError(BaseResponse model, String msg, int code) {

                }
            });
        }
        // Last check; a URL matching none of the keywords ends here with no action.
        if (dsUrl.contains("skJDHomePage")) {
            Intent intent = new Intent(activity, JdActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void openImageShow(Context context) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        context.startActivity(intent);
    }

    public static void openLifeInvite(Context context) {
        Intent intent = new Intent(context, lifeInviteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens a WeChat customer-service chat through the OpenSDK. When the installed WeChat reports
     * a supported API level below the constant, nothing is sent and the user gets no feedback.
     */
    public static void openCustomerService(Context context) {
        //当前微信版本是否支持跳转企业微信的api
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        if (api.getWXAppSupportAPI() >= 671090490) {
            //拉起企业微信api
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // URL
            api.sendReq(req);
        }
    }

    /**
     * Single builder for every in-app web page: each public overload fixes most arguments, and
     * this method writes them as string-keyed Intent extras for WebSiteActivity. A null or empty
     * URL returns without starting anything. visibleTitle is stored under the key auto_title.
     */
    private static void openWebSiteInternal(Activity activity, String strUrl, String title, boolean visibleTitle, String rightText, boolean fullscreen, boolean bottomIcons, int right1Image, int rightImage, int webType, int noRefresh) {
        if (strUrl == null || strUrl.length() <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", strUrl);
        bundle.putString("title", title);
        bundle.putString("right_text", rightText);
        bundle.putBoolean("full_screen", fullscreen);
        bundle.putBoolean("auto_title", visibleTitle);
        bundle.putInt("right_image", rightImage);
        bundle.putInt("right_1_image", right1Image);
        bundle.putBoolean("bottom_show", bottomIcons);
        bundle.putInt("web_type", webType);
        // A URL containing type=noRefresh always stores web_refresh 1 and overrides the argument.
        // For example, openWebSite passes 0 for "…?type=noRefresh", but 1 is stored.
        if (strUrl.contains("type=noRefresh")) {
            bundle.putInt("web_refresh", 1);
        } else {
            bundle.putInt("web_refresh", noRefresh);
        }
        Intent site = new Intent(activity, WebSiteActivity.class);
        site.putExtras(bundle);
        activity.startActivity(site);
    }

    /**
     * Default page: empty title with auto_title true, no right text, not full screen, no bottom
     * bar, both image ids 0, web_type 0 and web_refresh 0.
     */
    public static void openWebSite(Activity activity, String strUrl) {
        openWebSiteInternal(activity, strUrl, "", true, "", false, false, 0, 0, 0, 0);
    }

    /**
     * Stores the given title and fullscreen flag, with auto_title false and web_refresh 1 whatever
     * the URL.
     */
    public static void openWebSiteFullScreen(Activity activity, String strUrl, boolean fullscreen, boolean autoTitle, String title) {
        openWebSiteInternal(activity, strUrl, title, false, "", fullscreen, false, 0, 0, 0, 1);
    }

    /**
     * Same as openWebSite, except that the caller sets bottom_show.
     */
    public static void openWebSiteWithBottomBar(Activity activity, String strUrl, boolean bottomIcons) {
        openWebSiteInternal(activity, strUrl, "", true, "", false, bottomIcons, 0, 0, 0, 0);
    }

    /**
     * Sets only right_image and web_type; right_1_image stays 0.
     */
    public static void openWebSiteWithIcons(Activity activity, String strUrl, int rightImage, int webType) {
        openWebSiteInternal(activity, strUrl, "", true, "", false, false, 0, rightImage, webType, 0);
    }

    /**
     * Sets both image ids and the web type; the title stays empty with auto_title true.
     */
    public static void openWebSiteWithIconsAndType(Activity activity, String strUrl, int right1Image, int rightImage, int webType) {
        openWebSiteInternal(activity, strUrl, "", true, "", false, false, right1Image, rightImage, webType, 0);
    }

    /**
     * Same as openWebSiteWithIconsAndType but with a fixed title, so auto_title is false.
     */
    public static void openWebSiteWithTitle(Activity activity, String strUrl, String title, int right1Image, int rightImage, int webType) {
        openWebSiteInternal(activity, strUrl, title, false, "", false, false, right1Image, rightImage, webType, 0);
    }

    /**
     * Default page with the caller's web_refresh value, unless the URL contains type=noRefresh.
     */
    public static void openWebSiteWithRefresh(Activity activity, String strUrl, int refresh) {
        openWebSiteInternal(activity, strUrl, "", true, "", false, false, 0, 0, 0, refresh);
    }

    /**
     * Unlike openWebSiteWithRefresh, this variant is full screen, stores auto_title false and lets
     * the caller set the bottom bar.
     */
    public static void openWebSiteWithRefreshAndBottomBar(Activity activity, String strUrl, int refresh, boolean bottomIcons) {
        openWebSiteInternal(activity, strUrl, "", false, "", true, bottomIcons, 0, 0, 0, refresh);
    }

    /**
     * The dialer opens only after KPermissionUtils reports the phone permission granted; a denial
     * does nothing. ACTION_DIAL only fills in the number, so the user still places the call.
     */
    public static void callPhone(Context context, String phone) {
        KPermissionUtils.requestPermission(R.string.permission_phone, context, new PermissionUtils.SimpleCallback() {

            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is appended as given, so 12345 becomes tel:12345.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {
            }
        }, "PHONE");
    }

    public static void openBankActivity(Activity activity) {
        Intent intent = new Intent(activity, BankActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Takes the text after the first '?', or the whole string when there is none, since indexOf
     * gives -1 and substring(0) keeps everything. It splits that text on '&' and returns the first
     * piece starting with "key=", with that prefix removed. For "x?id=5&n=2" and key "id" it returns "5";
     * when no piece matches it returns an empty string, never null.
     */
    private static String getUrlParam(String url, String key) {
        url = url.substring(url.indexOf("?") + 1);
        String[] params = url.split("&");
        for (String param : params) {
            if (param.startsWith(key + "=")) {
                return param.substring(key.length() + 1);
            }
        }
        return "";
    }

    /**
     * Opens a page through the Baichuan trade SDK with settings parsed from a fixed JSON string
     * into ByUrlBean. The context must be an Activity, because it is cast before openByUrl.
     */
    public static void openAlibcTrade(Context context) {
        ByUrlBean byUrlData = GsonUtils.fromJson("{\"showParams\":{\"openType\":\"Native\",\"clientType\":\"taobao\",\"backUrl\":\"alisdk://\",\"nativeOpenFailedMode\":\"AlibcNativeFailModeJumpDOWNLOAD\"},\"taokeParams\":{\"pid\":\"YOUR_TAOBAO_PID\",\"unionId\":\"\",\"subId\":\"\",\"adzoneid\":\"\",\"extraParams\":\"\"},\"trackParams\":\"\",\"name\":\"\",\"url\":\"https://oauth.m.taobao.com/authorize?response_type=code&client_id=YOUR_APP_KEY&redirect_uri=https://api.shop.example/user/bc/callback&c=1&state=http://h5.test.store.example/m/goods/22/662347106888/index.html\"}", ByUrlBean.class);

        // 显示参数设置
        AlibcShowParams showParams = null;
        if (byUrlData.getShowParams() != null) {
            showParams = new AlibcShowParams();
            showParams.setOpenType(TextUtils.isEmpty(byUrlData.getShowParams().getType()) ? OpenType.Auto : OpenType.valueOf(byUrlData.getShowParams().getType()));
            showParams.setClientType(TextUtils.isEmpty(byUrlData.getShowParams().getId()) ? "taobao" : byUrlData.getShowParams().getId());
            showParams.setBackUrl(TextUtils.isEmpty(byUrlData.getShowParams().getImageUrl()) ? "alisdk://" : byUrlData.getShowParams().getImageUrl());
            AlibcFailModeType nativeOpenFailedMode = TextUtils.isEmpty(byUrlData.getShowParams().getName2()) ? AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD : AlibcFailModeType.valueOf(byUrlData.getShowParams().getName2());
            showParams.setNativeOpenFailedMode(nativeOpenFailedMode);
        }

        // 设置淘客参数
        AlibcTaokeParams taokeParams = null;
        if (byUrlData.getTaokeParams() != null) {
            // Starts from empty strings, then overwrites the pid, union, sub-pid and adzone fields
            // from the bean's taoke getters.
            taokeParams = new AlibcTaokeParams("", "", "");
            taokeParams.setPid(byUrlData.getTaokeParams().getPid());
            taokeParams.setUnionId(byUrlData.getTaokeParams().getSubPid());
            taokeParams.setSubPid(byUrlData.getTaokeParams().getUnionId());
            taokeParams.setAdzoneid(byUrlData.getTaokeParams().getAdzoneId());
            if (!TextUtils.isEmpty(byUrlData.getTaokeParams().getRelationId())) {
                // A non-empty relation-id field is parsed as a JSON object of string pairs and
                // used as the extra parameters.
                Map<String, String> extraParamsMap = GsonUtils.fromJson(byUrlData.getTaokeParams().getRelationId(), GsonUtils.getMapType(String.class, String.class));
                taokeParams.setExtraParams(extraParamsMap);
            }
        }

        // 设置跟踪参数
        String trackingParams = byUrlData.getTrackParams();
        // Defaults to an empty map so the SDK always receives a non-null track map; a non-empty
        // track string replaces it with the parsed pairs.
        Map<String, String> trackParamsMap = new HashMap<>(1);
        if (!TextUtils.isEmpty(trackingParams)) {
            trackParamsMap = GsonUtils.fromJson(trackingParams, GsonUtils.getMapType(String.class, String.class));
        }

        // The fourth argument is null and fresh default web clients are passed. Both failure and
        // success are reported only as long toasts.
        AlibcTrade.openByUrl((Activity) context, byUrlData.getName(), byUrlData.getUrl(), null, new WebViewClient(), new WebChromeClient(), showParams, taokeParams, trackParamsMap, new AlibcTradeCallback() {

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                ToastUtils.showLong("成功");
            }
        });
    }
}
