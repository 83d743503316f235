/*
 * Shows a web page in a DSBridge web view under an app title bar and decides per link whether the
 * page loads in place or goes elsewhere. Phone links and Alipay or Meituan schemes are handed to
 * other apps, links marked "newWeb=true" open in WebsiteActivity2, and other http links load in
 * place. initView must call showInAppMessage before loadUrl so the first page already has the
 * settings, clients and JsApi bridge. Each resume of a logged-in session checks the family
 * relation and refreshes the cached user info. connectSocket opens the shared socket, which
 * onDestroy stops.
 */
package cn.calrilia.szj.activity.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.findorder.FindOrderHomeActivity;
import cn.calrilia.szj.baichuan.JsApi;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.websocket.WsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.mvp.server.wallet.model.LieShareModel;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import wendu.dsbridge.TCompletionHandler;
import wendu.dsbridge.TDWebView;

@Deprecated
public class WebsiteNoRefreshActivity extends BaseActivity {

    private static final String TAG = "WebsiteNoRefreshActivity";

    @BindView(R.id.toolbar)
    LinearLayout llTitle;
    @BindView(R.id.wv_website)
    TDWebView wvWebsite;
    @BindView(R.id.rl_find)
    RelativeLayout rl_find;
    private TMessageDialog downloadDialog;
    private String url;
    private String action; //右边按钮文字, 用于动态设置标题右边按钮文字内容

    private String title; // app中的标题栏默认与页面标题同步, 设置$syncTitle为false可以取消同步, 手动设置.
    private boolean syncTitle;
    private boolean hideTitle;
    /**
     * When 1, a tap on the title's right button loads rule 3 and opens its page; other values add
     * nothing to that tap.
     */
    private int ruleType;
    private Context context;
    /**
     * Zero means no icon; any other value is reapplied through setTitleRightImage every time a
     * page title arrives.
     */
    private int targetType;  //标记标题右边图标
    public  static final String   WEB_TYPE="web_type";

    private boolean showFindOrder;//显示查订单入口

    /**
     * Built while the activity is constructed, so the token in the URL is the one cached in
     * MyApplication at that moment. A later user-info refresh does not change it. It pings every
     * 10 seconds, retries failed connections, reconnects automatically, and only connects once
     * connectSocket is called.
     */
    WsManager wsManager = new WsManager.Builder(this)
            .httpClient(new OkHttpClient().newBuilder()
                    .pingInterval(10L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build())
            .autoReconnect(true)
            .url("wss://api.mall.example/mall:mall/webSocket?token=" + MyApplication.getInstance().getServerUserInfo().getToken())
            .build();
    GetUserInfoModel userInfoModel = new GetUserInfoModel();


    @Override
    public int getLayoutId() {
        return R.layout.activity_website;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showInAppMessage() {
        WebSettings webSettings = wvWebsite.getSettings();
        wvWebsite.setHorizontalScrollBarEnabled(false);
        wvWebsite.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Location permissions granted to pages are stored in the app-private "database"
        // directory.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);
        // 支持缩放，默认为true。
        webSettings.setSupportZoom(true);

        // 设置是否使用内置的缩放机制
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);

        wvWebsite.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            @RequiresApi(21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request form used on API 21+ delegates to the string form, so both go
                // through the same routing below.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("intent://")) {
                        return true;
                    } else if (url.startsWith("tel:")) {
                        //如果url中有电话用一般浏览器拨打电话
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("http") || url.startsWith("alipay") || url.startsWith("imeituan://")) {
                        // The "alipay" prefix also covers "alipays:". If no app can handle the
                        // link, startActivity throws, and the dialog's positive button opens the
                        // Alipay download page instead.
                        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayqr = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, alipayqr));
                                    }
                                }).setNegativeButton("取消", null).show();
                            }
                            return true;
                        }
                        // The link opens in a new screen with auto_title set. goBack then steps
                        // this view back if it has history.
                        if (url.contains("newWeb=true")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putBoolean("auto_title", true);
                            Intent intent = new Intent(getApplicationContext(), WebsiteActivity2.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            if (wvWebsite.canGoBack()) {
                                wvWebsite.goBack();
                            }
                            return true;

                        }
                        // Only reached for Meituan links, since http and alipay links have
                        // returned above. A missing client gives a toast instead of a crash.
                        if (url.startsWith("imeituan://")) {
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                ToastUtils.showLong("未检测到美团客户端，请安装后重试。");
                            }
                            return true;
                        }
                        return false;// 返回false，由WebView继续加载网页
                    } else {
                        // 其他非http协议的链接不处理
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when starting an activity throws, for example a tel: link with no
                // dialer. The WebView then tries to load the URL itself.
                return false;
            }
        });

        wvWebsite.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 第一个参数就是地理位置的url，第二个是一个回调对象，我们这边就写true，和 false
                // 表示是否保存这次的记录，true ,则下次不会再进入这个方法
                if (!PermissionUtils.isGranted("LOCATION")) {
                    // Without location permission it asks first and grants the origin only in
                    // onGranted, with retain false, so the page is asked again next time. On
                    // denial the callback is not invoked here.
                    PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            callback.invoke(origin, true, false);
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                } else {
                    callback.invoke(origin, true, false);
                }
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (syncTitle) {
                    // Stored so the share action and later title updates use the page's own title.
                    WebsiteNoRefreshActivity.this.title = title;
                    setTitleAndRightText(title, action);
                }

                if (targetType != 0) {
                    setTitleRightImage(targetType);
                }
            }
        });
        // A null namespace registers JsApi as DSBridge's default object, so page scripts call its
        // methods without a prefix.
        wvWebsite.addJavascriptObject(new JsApi(this), null);
        // Downloads are never fetched here; confirmDownload asks first and then hands the URL to
        // another app.
        wvWebsite.setDownloadListener((downloadUrl, mimeType, encoding, id, size) -> confirmDownload(downloadUrl));
    }

    @Override
    protected void closeActivity() {
        // Back steps through the page history first and closes the screen only when there is none.
        if (wvWebsite.canGoBack()) {
            wvWebsite.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Socket and dialog are released before the WebView is destroyed, and super runs last.
        stopWebSocket();
        dismissAll(downloadDialog);
        if (wvWebsite != null) {
            wvWebsite.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so a changed flag takes effect when the user returns.
        if (showFindOrder) {
            rl_find.setVisibility(View.VISIBLE);
            rl_find.setOnClickListener(v -> openActivity(FindOrderHomeActivity.class));
        } else {
            rl_find.setVisibility(View.GONE);
        }

        if (Check.isLoggedIn()) {

            // The family check and the user-info refresh run in parallel. Only the first controls
            // the loading indicator, which both of its outcomes hide.
            showLoading();
            new BindHomeNewModel().loadFamilyHome(new IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>>() {
                @Override
                public void onSuccess(BaseResponse<FamilyHomeBean> response) {
                    hideLoading();
                    // A hasRelation of 0 or any request error calls
                    // ActivityStackUtils.finishActivities with "application.all".
                    if (response.getData().getHasRelation() == 0) {
                        // 没有家人
                        ActivityStackUtils.finishActivities("application.all");
                    }
                }

                @Override
                public void onError(BaseResponse response, String error, int code) {
                    hideLoading();
                    ActivityStackUtils.finishActivities("application.all");
                }
            });
            if (userInfoModel != null) {
                userInfoModel
                        .getUserInfo(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
                            @Override
                            public void onSuccess(BaseResponse<SUserCover> response) {
                                // Stops without touching the cache if the views are unbound or the
                                // response or its data is missing.
                                if (null == wvWebsite) {
                                    return;
                                }
                                if (null == response) {
                                    return;
                                }
                                if (null == response.getData()) {
                                    return;
                                }
                                ServerUserInfo userInfo = response.getData().getUser();
                                // Node size comes from the wrapper and the token from HttpClient.
                                // The merged user then replaces the one cached in MyApplication.
                                userInfo.setNodeSize(response.getData().getNodeSize());
                                userInfo.setToken(HttpClient.getToken());
                                MyApplication.getInstance().setServerUserInfo(userInfo);
                            }

                            @Override
                            public void onError(BaseResponse response, String error, int code) {

                            }
                        });
            }
        }
    }

    /**
     * Order number and handler are set before startConnect, so both are in place when the
     * connection starts.
     */
    public void connectSocket(TCompletionHandler<String> handler, String orderSn) {
        wsManager.setOrderSn(orderSn);
        wsManager.setCompletionHandler(handler);
        wsManager.startConnect();
    }

    private void stopWebSocket() {
        if (wsManager != null) {
            wsManager.stopConnect();
            // Clearing the reference makes stopConnect run at most once.
            wsManager = null;
        }
    }


    @Override
    protected void initView() {
        // With the title hidden the status bar turns white. Otherwise the stored title and action
        // text are applied.
        if (hideTitle) {
            llTitle.setVisibility(View.GONE);
            setWhiteStatusBarWithAlpha();
        } else {
            setTitleAndRightText(title, action);
            this.setDefaultStatusBar();
        }

        // The routing callbacks use context to launch Alipay and Meituan links and show the
        // install dialog, so it is set before any page loads.
        context = this;
        showInAppMessage();
        wvWebsite.loadUrl(url);
    }

    @Override
    protected void onTitleRightClick() {
        // Shares the URL currently shown, which may differ from the one first loaded, under the
        // current title.
        if ("分享".equals(action)) {

            UMShareUtils.shareWebWithResImage(this, title, "我向你分享了数字家省钱信息", wvWebsite.getUrl(),
                    R.mipmap.ic_launcher, null);
        }
        // Runs independently of the share check above. A null rule URL or a failed request does
        // nothing.
        if (ruleType == 1) {
            new LieShareModel().loadRule(3, new IModel.AsyncCallBack<BaseResponse<RuleBean>>() {
                @Override
                public void onSuccess(BaseResponse<RuleBean> response) {
                    if (response.getData().getUrl() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", response.getData().getUrl());
                        bundle.putBoolean("auto_title", true);
                        Intent intent = new Intent(getApplicationContext(), WebsiteActivity2.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(BaseResponse response, String error, int code) {

                }
            });
        }
    }

    @Override
    public void handleIntentExtras(Bundle extras) {
    }


    private void initDialog() {
        // Created once and reused. Each confirmDownload call sets a new content and listener on
        // it.
        if (null == downloadDialog) {
            downloadDialog = new TMessageDialog(this)
                    .showLeftRightButtons()
                    .setTitle("下载")
                    .setLeftText("取消")
                    .setRightText("下载");
        }
    }

    //使用JavaScript方法
    private void runJavaScript(@NonNull String source) {
        String js = "";
        // The prefix check ignores case. "alert(1)" becomes "javascript:alert(1)", while
        // "JavaScript:f()" is passed through unchanged.
        if (!source.toLowerCase().startsWith("javascript:")) {
            js = "javascript:" + source;
        } else {
            js = source;
        }
        wvWebsite.loadUrl(js);
    }

    private void confirmDownload(String url) {
        initDialog();

        downloadDialog
                .setContent("确认下载该文件吗？")
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(View v) {
                        dismissAll(downloadDialog);
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View v) {
                        // A VIEW intent in the BROWSABLE category hands the file URL to a browser
                        // or another app that can open it.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);

                        // The download button dismisses through the dialog it receives, and the
                        // cancel button through dismissAll.
                        dialog.dismiss();
                    }
                })
                .showDialog();
    }
}
