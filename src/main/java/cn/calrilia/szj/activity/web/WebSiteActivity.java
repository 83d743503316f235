/*
 * Shows a bridged WebView page set up from the launch extras: handleIntentExtras reads the
 * options, then initView sets up the toolbar, configures the view through showInAppMessage and
 * loads the start URL. shouldOverrideUrlLoading routes link clicks to native screens, external
 * apps or the browser, and opens links marked newWeb=true in a new WebsiteActivity2. Public
 * setters store completion handlers that onActivityResult later completes with JSON results, and
 * startSocket drives the single wsManager. Each resume may reload the page, refreshes the
 * find-order entry and refetches the signed-in user's info.
 */
package cn.calrilia.szj.activity.web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.community.CommunitySecondActivity;
import cn.calrilia.szj.activity.findorder.FindOrderHomeActivity;
import cn.calrilia.szj.baichuan.JsApi;
import cn.calrilia.szj.baichuan.ResultBean;
import cn.calrilia.szj.baichuan.bean.JsWithdrawBean;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.websocket.WsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wallet.model.LieShareModel;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import wendu.dsbridge.TCompletionHandler;
import wendu.dsbridge.TDWebView;

/**
 * 封装webview
 */
public class WebSiteActivity extends BaseActivity {

    private static final String TAG = "WebSiteActivity";

    //是否全屏沉浸
    private boolean fullScreen;
    //标题
    private String title;
    /**
     * Text of the toolbar's right button; the value "分享" makes the right click share the page.
     */
    private String rightText;
    /**
     * Start page, and also the reference host that decides which http links stay in this view.
     * When the extra is absent it falls back to the app name string, not a URL.
     */
    private String url;
    /**
     * When true, the toolbar title follows each page title the WebView reports.
     */
    private boolean autoTitle;
    /**
     * Drawable ids for the two right toolbar icons; 0 means none, and nonzero ids are applied
     * again on every received title.
     */
    private int rightImage;
    private int right1Image;
    /**
     * 1 makes the right click load rule 3 and open its URL; 2 enables customer service on the
     * second icon and opens a search page on the right click.
     */
    private int webType;
    /**
     * 0 reloads the page on every resume. Any other value skips this; links carrying
     * type=noRefresh set it to 1.
     */
    private int webRefresh;
    /**
     * Whether the find-order entry may show at all; the server switch decides the rest.
     */
    private boolean bottomShow;

    @BindView(R.id.toolbar)
    LinearLayout llTitle;

    @BindView(R.id.wv_website)
    TDWebView wvWebsite;

    @BindView(R.id.rl_find)
    RelativeLayout rl_find;

    @Override
    public int getLayoutId() {
        return R.layout.activity_website;
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // Without a bundle all fields keep their Java defaults (false, null, 0).
        if (bundle != null) {
            fullScreen = bundle.getBoolean("full_screen", false);
            autoTitle = bundle.getBoolean("auto_title",false);
            title = bundle.getString("title", getString(R.string.app_name));
            rightText = bundle.getString("right_text", "");
            url = bundle.getString("url", getString(R.string.app_name));
            rightImage = bundle.getInt("right_image", 0);
            right1Image = bundle.getInt("right_1_image", 0);
            webType = bundle.getInt("web_type", 0);
            webRefresh = bundle.getInt("web_refresh", 0);
            // Unlike the other reads, this one has no explicit default and yields false when the
            // extra is absent.
            bottomShow = bundle.getBoolean("bottom_show");

        }
    }

    /**
     * Applies the WebView settings and installs the link router, the chrome client, the JsApi
     * bridge object and the download handler. initView calls it after context is set and before
     * the first load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showInAppMessage() {
        WebSettings webSettings = wvWebsite.getSettings();
        wvWebsite.setHorizontalScrollBarEnabled(false);//水平不显示
        wvWebsite.setVerticalScrollBarEnabled(false); //垂直不显示
        webSettings.setJavaScriptEnabled(true);//设置支持js
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//webview缓存

        /** 设置可以访问 content URL */
        webSettings.setAllowContentAccess(true);

        /** 设置支持js打开新的浏览器窗口 */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        /** 设置开启应用缓存 */
        webSettings.setAppCacheEnabled(true);
        /** 设置开启数据库存储 */
        webSettings.setDatabaseEnabled(true);
        /** 开启地理位置支持 */
        webSettings.setGeolocationEnabled(true);
        /** 设置地理位置的数据库路径 */
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath());
        /** 设置支持 DomStorage */
        webSettings.setDomStorageEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 隐藏原生的缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 设置WebViewClient
        wvWebsite.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Both overloads share one routing path keyed on the URL string.
                return shouldOverrideUrlLoading(webView, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks run in order, so a URL that matches an app marker or newWeb=true is
                // handled before the host check below. Any exception falls through to return
                // false, which lets the WebView load the URL itself.
                try {
                    if (url.startsWith("intent://")) {
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.contains("alipays:") || url.contains("alipay")) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            //未安装支付宝
                            new AlertDialog.Builder(context)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                                    alipayUrl));
                                        }
                                    }).setNegativeButton("取消",null).show();

                        }
                        return true;
                    } else if (url.contains("meituan")){
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }catch (Exception e){
                            ToastUtils.showLong("未检测到美团客户端，请安装后重试。");
                        }
                        // A failed launch only shows a toast; the link is consumed either way.
                        return true;
                    }

                    // The link opens in a new WebsiteActivity2 with a page-driven title.
                    // type=noRefresh sets web_refresh to 1, so that screen skips reloads on
                    // resume.
                    if (url.contains("newWeb=true")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putBoolean("auto_title", true);
                        if (url.contains("type=noRefresh"))
                            bundle.putInt("web_refresh", 1);
                        else
                            bundle.putInt("web_refresh", 0);
                        Intent intent = new Intent(getApplicationContext(), WebsiteActivity2.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        if (wvWebsite.canGoBack()) {
                            wvWebsite.goBack();
                        }
                        return true;
                    } else if (!url.contains("AndroidMarker=true") && url.contains(("xiaok"))) {
                        Intent intent = new Intent(getApplicationContext(), CommunitySecondActivity.class);
                        intent.putExtra("web_url", url);
                        startActivity(intent);
                        return true;
                    }
                    if (url.startsWith("http")) {
                        //links to other sites open in the browser, away from the native bridge
                        if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebSiteActivity.this.url).getHost())) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        return false;
                    } else {//other scheme
                        // Any scheme not handled above, such as mailto:, is consumed without
                        // action.
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        //动态获取定位权限
        wvWebsite.setWebChromeClient(new WebChromeClient() {
            // Grants the page's location request without retaining it, first requesting the
            // LOCATION permission when it is missing. On denial the callback is never invoked.
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                //没有权限
                if (!KPermissionUtils.isGranted("LOCATION")) {

                    KPermissionUtils.requestPermission(R.string.permission_location, context, new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            callback.invoke(origin, true, false);

                        }

                        @Override
                        public void onDenied() {

                        }
                    }, "LOCATION");
                } else {
                    callback.invoke(origin, true, false);
                }

                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The unmapped page title is kept in title, which the share action uses, while a
                // few exact titles are swapped for other display names before being shown.
                if (autoTitle) {
                    title = s;
                    if (s.equals("小K智选") || s.equals("小k智选"))
                        s = "数字家";
                    if (s.equals("小K")||s.equals("小k"))
                        s="数字家";
                    if(s.equals("小K省钱")||s.equals("小k省钱"))
                        s="电商";
                    if(s.equals("省钱"))
                        s="电商";


                    setTitleAndRightText(s, rightText);
                }
                if (rightImage != 0) {
                    setTitleRightImage(rightImage);
                }
                if (right1Image != 0) {
                    setTitleRightIcon1(right1Image);
                }

            }
        });
        // Registers JsApi under the default namespace so page scripts can call its methods; JsApi
        // is given this activity.
        wvWebsite.addJavascriptObject(new cn.calrilia.szj.baichuan.JsApi(WebSiteActivity.this), null);

        // Every download goes through a confirmation dialog instead of being fetched inside the
        // WebView.
        wvWebsite.setDownloadListener((final String url, String userAgent, String contentDisposition, String mimeType,
                                       long contentLength) -> showDownloadDialog(url));
    }

    /**
     * Set by setAddressHandler and completed in onActivityResult when JsApi.addressCode returns;
     * it stays set after completion.
     */
    TCompletionHandler<String> addressHandler;

    public void setAddressHandler(TCompletionHandler<String> addressHandler) {
        this.addressHandler = addressHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers code 0 whatever resultCode is. Without result data, the page gets an empty
        // address object.
        if (requestCode == JsApi.addressCode) {
            if (addressHandler != null) {
                ResultBean<KMallAddressBean> resultBean = new ResultBean<>();
                resultBean.setCode(0);
                if (data != null){
                    resultBean.setData((KMallAddressBean) data.getSerializableExtra("addressHandler"));
                }else {
                    resultBean.setData(new KMallAddressBean());
                }
                addressHandler.complete(GsonUtils.toJson(resultBean));
            }
        }
        // Withdraw results always report code 0 with an empty balance string.
        if (requestCode == JsApi.withdrawCode) {
            if (withdrawHandler != null) {
                JsWithdrawBean jsWithdrawBean = new JsWithdrawBean();
                jsWithdrawBean.setBalance("");

                ResultBean<JsWithdrawBean> withdrawResult = new ResultBean<>();
                withdrawResult.setCode(0);
                withdrawResult.setData(jsWithdrawBean);
                withdrawHandler.complete(GsonUtils.toJson(withdrawResult));
            }
        }
    }


    /**
     * The dialog is built once and reused. Content and listener are set on each call, so the right
     * button opens the latest url.
     */
    private void showDownloadDialog(String url) {
        if (downloadDialog == null)
            downloadDialog = new TMessageDialog(this)
                    .showLeftRightButtons()
                    .setTitle("下载")
                    .setLeftText("取消")
                    .setRightText("下载");
        downloadDialog.setContent("确认下载该文件吗？")
                .setClickListener(new TMessageDialog.DoClickListener() {

                    @Override
                    public void onLeftClick(View view) {
                        dismissAll(new Dismissable[]{downloadDialog});
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View view) {
                        // The file is fetched by whichever browsable app handles the VIEW intent,
                        // not by this activity.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .showDialog();
    }

    private TMessageDialog downloadDialog;

    /**
     * The toolbar back action walks WebView history first and finishes only from the first page.
     */
    @Override
    protected void closeActivity() {
        if (wvWebsite.canGoBack()) {
            wvWebsite.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onTitleRight1Click() {
        // The second right icon acts only for webType 2.
        if (webType == 2) {
            JumpUtils.openCustomerService(this);
        }
    }

    @Override
    protected void onTitleRightClick() {

        // Shares the current WebView URL, not the start url, under title; with auto_title, title
        // holds the latest raw page title.
        if ("分享".equals(rightText)) {
            UMShareUtils.shareWebWithResImage(this, title, "我向你分享了数字家省钱信息", wvWebsite.getUrl(), R.mipmap.ic_launcher, null);
        }
        if (webType == 1) {
            //跳转到web
            new LieShareModel().loadRule(3, new IModel.AsyncCallBack<BaseResponse<RuleBean>>() {
                @Override
                public void onSuccess(BaseResponse<RuleBean> response) {
                    // A null llTitle means the views were unbound, so a late reply is dropped.
                    if (llTitle == null)
                        return;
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
                public void onError(BaseResponse response, String msg, int code) {

                }
            });
        }

        if (webType == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://api.shop.example/app/#/pages/index/search/search");
            bundle.putBoolean("auto_title", true);
            Intent intent = new Intent(getApplicationContext(), WebsiteActivity2.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }



    /**
     * A full-screen page hides the toolbar and uses a translucent status bar. Otherwise the
     * extras' title and right text show until a page title replaces them, when auto_title is set.
     */
    @Override
    protected void initView() {
        if (fullScreen) {
            llTitle.setVisibility(View.GONE);
            setWhiteStatusBarWithAlpha();
        } else {
            setTitleAndRightText(title, rightText);
            //设置状态栏的颜色
            setDefaultStatusBar();
        }
        // The WebView cache, disk files included, is cleared before every start.
        wvWebsite.clearCache(true);
        // context must be set before the clients are installed and the page loads, because their
        // callbacks use it.
        context = this;
        showInAppMessage();
        wvWebsite.loadUrl(url);
    }

    public void startSocket(TCompletionHandler<String> handler, String orderSn) {
        wsManager.setOrderSn(orderSn);
        wsManager.setCompletionHandler(handler);
        wsManager.startConnect();
    }


    private Context context;

    /**
     * Built when the activity object is created, with a 10 s ping, connection retry and
     * auto-reconnect. The token is read once at that point, so a later token change does not reach
     * this URL.
     */
    WsManager wsManager = new WsManager.Builder(this).
            httpClient(
                    new OkHttpClient().
                            newBuilder().
                            pingInterval(10, TimeUnit.SECONDS).
                            retryOnConnectionFailure(true)
                            .build()
            )
            .autoReconnect(true)
            .url("wss://api.shop.example/mall:mall/webSocket?token=" +
                    MyApplication.getInstance().getServerUserInfo().getToken())
            .build();

    /**
     * Stops the connection and drops the manager; the null check makes a second call do nothing.
     */
    private void stopWebSocket(){
        if(wsManager != null){
            wsManager.stopConnect();
            wsManager = null;
        }
    }

    /**
     * Adds the javascript: prefix unless it is already present, checked case-insensitively:
     * "alert(1)" becomes "javascript:alert(1)", while "JavaScript:f()" is loaded as is.
     */
    private void runJavaScript(@NonNull String javascriptUrl) {
        String js = javascriptUrl.toLowerCase().startsWith("javascript:") ? javascriptUrl : "javascript:" + javascriptUrl;
        wvWebsite.loadUrl(js);
    }

    TCompletionHandler<String> pendingHandler;

    @Override
    protected void onDestroy() {
        // The socket and dialog are released and the WebView destroyed before the base class runs
        // its own teardown.
        stopWebSocket();
        dismissAll(new Dismissable[]{downloadDialog});
        if (wvWebsite != null) {
            wvWebsite.destroy();
        }
        super.onDestroy();
    }

    // 返回键拦截
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history and is consumed; only on the first page does it reach
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (wvWebsite.canGoBack()) {

                wvWebsite.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (wvWebsite != null) {
            // With web_refresh 0, the page is resumed and reloaded on every return to this screen.
            // Otherwise the WebView's resume calls are skipped as well.
            if (webRefresh == 0) {
                wvWebsite.onResume();
                wvWebsite.resumeTimers();
                wvWebsite.reload();
            }
        }
        //刷新找单入口
        refreshFindButton();

        //刷新树量账户
        if (Check.isLoggedIn()) {
            // For a signed-in user, a loading indicator shows until the user-info request ends,
            // whether it succeeds or fails.
            showLoading();
            GetUserInfoModel userModel = this.userModel;
            if (userModel != null) {
                userModel.getUserInfo(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<SUserCover> response) {
                        hideLoading();
                        // hideLoading has already run, so each early return below still leaves the
                        // indicator hidden.
                        if (wvWebsite == null) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }
                        if (response.getData() == null) {
                            return;
                        }

                        // The fetched user replaces the app-wide user info, with the node size
                        // copied from the wrapper and the token taken from HttpClient.
                        ServerUserInfo serverUserInfo = response.getData().getUser();
                        serverUserInfo.setNodeSize(response.getData().getNodeSize());

                        serverUserInfo.setToken(HttpClient.getToken());

                        MyApplication.getInstance().setServerUserInfo(serverUserInfo);
                    }

                    @Override
                    public void onError(BaseResponse response, String msg, int code) {
                        hideLoading();
                    }
                });
            }
        }
    }

    /**
     * A field initializer runs at construction, so userModel is set before any onResume.
     */
    GetUserInfoModel userModel = new GetUserInfoModel();

    //刷新找单入口
    private void refreshFindButton() {
        // The entry is hidden unless bottom_show was set and the server switch returns exactly
        // "1"; an error or empty reply also hides it.
        if (bottomShow) {

            //判断是否有权限
            new GetUserInfoModel().loadFindOrderSwitch(new IModel.AsyncCallBack<BaseResponse<String>>() {
                @Override
                public void onSuccess(BaseResponse<String> response) {
                    // rl_find is null once the views are unbound, so a late reply is ignored.
                    if (rl_find == null) {
                        return;
                    }
                    if (response == null || Check.isEmpty(response.getData()) || !response.getData().equals("1")) {
                        rl_find.setVisibility(View.GONE);
                    } else {
                        rl_find.setVisibility(View.VISIBLE);

                        rl_find.setOnClickListener(v -> {
                            openActivity(FindOrderHomeActivity.class);
                        });
                    }
                }


                @Override
                public void onError(BaseResponse response, String msg, int code) {
                    if (rl_find == null) {
                        return;
                    }
                    rl_find.setVisibility(View.GONE);
                }
            });
        } else {
            rl_find.setVisibility(View.GONE);
        }
    }

    public void setWithdrawHandler(TCompletionHandler<String> withdrawHandler) {
        this.withdrawHandler = withdrawHandler;
    }

    /**
     * Set by setWithdrawHandler and completed in onActivityResult when JsApi.withdrawCode returns.
     */
    TCompletionHandler<String> withdrawHandler;
}
