/*
 * Hosts a web page in a JavaScript-bridge WebView, with an optional toolbar, a retry layout for
 * lost connectivity and a dropdown navigation menu. onCreate reads the arguments set by
 * getInstance or newInstanceOnTop, and initView then configures the WebView and loads the page.
 * The two nested clients track progress and title, send app-scheme links out of the page, and
 * grant geolocation only behind a runtime permission. updateNetErrorLayout, setNetErrorVisible,
 * showNetError and onNetRefresh share netErrorShown and netErrorLayout to keep the error view in
 * step with connectivity. On resume, a logged-in user's cover data is requested from the
 * presenter; it arrives in showData, which stores it for the whole app.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.message.MessageMainActivity;
import cn.calrilia.szj.adapter.DialogAdapter;
import cn.calrilia.szj.baichuan.BaichuanUtil;
import cn.calrilia.szj.baichuan.JsApi;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.data.DialogHolder;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.mvp.server.wifi.contract.CommunityContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.CommunityPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.TDWebView;

public class lifeWebFragment extends BaseFragment<CommunityContract.Presenter, SUserCover> implements CommunityContract.View {

    private static final String LOG_TAG = "CommunitySecondFragment";
    @BindView(R.id.wv_website)
    TDWebView wvWebsite;
    @BindView(R.id.net_error_layout)
    LinearLayout netErrorLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.iv_title_search)
    ImageView ivTitleSearch;

    private String cachedUrl;


    //弹框
    private TMessageDialog messageDialog;

    /**
     * Builds the dialog only on first use and keeps it for later downloads; confirmDownload sets
     * its content and listener on every call, so a reused dialog never acts on an earlier URL.
     */
    private void showDownloadDialog() {
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(context)
                    .showLeftRightButtons()
                    .setTitle("下载")
                    .setLeftText("取消")
                    .setRightText("下载");
        }
    }

    /**
     * 页面标题
     */
    private String pageTitle = "";

    /**
     * 标题栏
     */
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    /**
     * 是否显示标题栏
     */
    private boolean showToolbar;

    /**
     * 网页加载进度
     */
    private int loadProgress = 0;

    /**
     * Default page only. onCreate overwrites it whenever arguments exist, with null if they lack
     * web_url. onNetRefresh reloads this value, not the page the user has navigated to.
     */
    private String webUrl = "https://api.app.example/index.html";

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        // Settings are applied and both clients attached before loadUrl, so the first load already
        // reports progress, title and link overrides through them.
        WebSettings websetting = wvWebsite.getSettings();
        wvWebsite.setHorizontalScrollBarEnabled(false);
        wvWebsite.setVerticalScrollBarEnabled(false);
        websetting.setJavaScriptEnabled(true);  //支持js
        websetting.setLoadWithOverviewMode(true);
        websetting.setDomStorageEnabled(true);
        //访问文件
        websetting.setAllowFileAccess(true);
        // File URLs may be read but may not reach other files or other origins through script.
        websetting.setAllowFileAccessFromFileURLs(false);
        websetting.setAllowUniversalAccessFromFileURLs(false);
        //缓存
        websetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        websetting.setAllowContentAccess(true);
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        websetting.setAppCacheEnabled(true);
        websetting.setDatabaseEnabled(true);
        // 启用地理定位
        websetting.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        websetting.setGeolocationDatabasePath(context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        websetting.setDomStorageEnabled(true);
        //不能放大缩小
        websetting.setSupportZoom(false);
        websetting.setBuiltInZoomControls(false);
        websetting.setUseWideViewPort(true);

        // Mixed-content modes exist only from API 21; compatibility mode lets some insecure
        // subresources load inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            websetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        wvWebsite.setWebViewClient(new MyWebViewClient());

        //设置chromClient
        wvWebsite.setWebChromeClient(new MyChromeClient());

        // Reset so the value reflects this load; MyChromeClient and onPageFinished raise it to
        // 100.
        loadProgress = 0;
        wvWebsite.loadUrl(webUrl);

        //自定义方法
        JsApi jsApi = new JsApi(getActivity());

        // Registered after loadUrl has been issued; from then on, JsApi's methods can be called
        // from page script.
        wvWebsite.addJavascriptObject(jsApi, null);

        //下载监听
        wvWebsite.setDownloadListener((url, userAgent, contentDisposition, mimetype,
                                       length) -> confirmDownload(url));
    }

    /**
     * 刷新网络错误布局
     */
    private void updateNetErrorLayout() {
        if (isNetworkAvailable()) {
            setNetErrorVisible(false);
        } else {
            setNetErrorVisible(true);
        }
    }

    @Override
    protected void initView() {
        // Opens the navigation dropdown; showMenu uses .9f as the arrow position and 689 as the
        // gravity.
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(view, .9f, 689);
            }
        });
        ivTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads a fixed search page in the same WebView, so back navigation returns to the
                // previous page.
                wvWebsite.loadUrl("https://api.app.example/m/search/index.html");
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initWebView();

        // The toolbar is only ever made visible here; when showToolbar is false, it keeps the
        // visibility the layout gives it.
        if (showToolbar) {
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so back counts as handled. If the page has history it steps back
        // one page; otherwise it finishes the activities under the "application.web" key through
        // ActivityStackUtils.
        if (wvWebsite.canGoBack()) {
            wvWebsite.goBack();
        } else {
            ActivityStackUtils.finishActivities("application.web");
            if (getActivity() != null) {
                ActivityStackUtils.finishActivities("application.web");
            }
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInstance never puts web_top, so fragments built with it keep showToolbar false;
            // newInstanceOnTop sets both keys.
            webUrl = bundle.getString("web_url");
            showToolbar = bundle.getBoolean("web_top", false);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the download dialog, which is still null if confirmDownload never ran.
        dismissAll(new Dismissable[]{messageDialog});
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Connectivity is checked again each time the fragment is shown.
        if (!hidden) {
            updateNetErrorLayout();
        }
    }

    @OnClick(R.id.refresh)
    public void onNetRefresh() {
        // Without a network the tap does nothing and the error layout stays. Otherwise the view
        // and netErrorShown are cleared together, so setNetErrorVisible stays in step, and the
        // starting URL is reloaded.
        if (isNetworkAvailable()) {
            netErrorLayout.setVisibility(View.GONE);
            netErrorShown = false;
            loadProgress = 0;
            wvWebsite.loadUrl(webUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments skip the check; onHiddenChanged covers them once they are shown.
        if (!isHidden()) {
            updateNetErrorLayout();
        }
        if (Check.isLoggedIn()) {
            // The presenter delivers its result to showData.
            presenter.loadCommunityCover();
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Sets the progress to complete even if onProgressChanged never reported 100.
            loadProgress = 100;
            webView.getTitle().equals("undefined");
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both overloads follow the same rules because this one delegates to the string form.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Payment-app links are handed to an installed app. If starting one throws, a
                // dialog offers to open the app's download page in a browser.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(getContext())
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        getContext().startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                } else if (url.startsWith("imeituan://")) {
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtils.showLong("未检测到美团客户端，请安装后重试。");
                    }
                    return true;
                }

                if (url.startsWith("intent://")) {
                    return true;
                }

                if (!url.startsWith("http")) {
                    return true;
                }
                // Each http(s) URL first goes to the callback handler; the goods handler's answer
                // then decides whether the WebView loads it.
                BaichuanUtil.handleCallbackUrl(view, url);

                return BaichuanUtil.handleGoodsUrl(view, url);

            } catch (Exception e) {
                // Any exception above, such as a null URL failing at startsWith, ends here and
                // falls back to the default WebViewClient handling.
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private class NetWorkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Recomputes the error layout on every broadcast it receives, whatever the action.
            updateNetErrorLayout();
        }
    }

    /**
     * 获取当前网络状态
     *
     * @return boolean 是否有网络
     */
    private boolean isNetworkAvailable() {
        // With no attached context the check reports no network, so callers show the error layout.
        if (getContext() == null) {
            return false;
        }
        // Below API 21, only Wi-Fi and mobile are checked, through the older NetworkInfo calls.
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return mWifi.isConnected() || mMobile.isConnected();
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(getContext().CONNECTIVITY_SERVICE);
        // From API 21, any network the system lists counts as available; its connected state is
        // not examined.
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks != null && networks.length != 0) {
            return true;
        }
        return false;
    }

    /**
     * 网络状态是否显示着
     */
    private boolean netErrorShown = false;

    /**
     * 设置网络错误布局可见
     *
     * @param visible 是否可见
     */
    private void setNetErrorVisible(boolean visible) {
        // netErrorShown mirrors the layout's visibility, so a repeated call with the same value
        // skips the view update. Code that changes the view directly must also set the flag, as
        // showNetError and onNetRefresh do.
        if (netErrorShown == visible) {
            return;
        }
        netErrorShown = visible;

        if (visible) {
            netErrorLayout.setVisibility(View.VISIBLE);
        } else {
            netErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the network error layout when the page itself reports one (MainActivity.showNetError);
     * the retry button reloads the page.
     */
    public void showNetError() {
        // The flag is set before the null check, so setNetErrorVisible treats the layout as shown,
        // and a later call with false hides it.
        netErrorShown = true;
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.tv_close)
    TextView tv_close;

    @OnClick(R.id.tv_close)
    public void closeWeb(View v) {
        if (getActivity() != null) {
            ActivityStackUtils.finishActivities("application.web");
        }
    }

    public class MyChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The page's request is granted only once the app holds the location permission. Allow
            // is true and retain is false, so the WebView does not remember the grant and will ask
            // again. If the user denies, the callback is never invoked.
            if (!KPermissionUtils.isGranted("LOCATION")) {
                KPermissionUtils.requestPermission(R.string.location_permission, getContext(), new PermissionUtils.SimpleCallback() {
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
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            loadProgress = newProgress;
            // A finished load hides BaseFragment's loading indicator; lower values only update
            // loadProgress.
            if (newProgress >= 100) {
                hideLoading();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // This exact title is ignored, and pageTitle keeps its previous value.
            if (title.equals("常用展示页面")) {
                return;
            }

            // A title containing "http", such as a page URL shown in place of a title, becomes the
            // fixed app name; "undefined" becomes a single space.
            if (title.contains("http")) {
                title = "数字家";
            }

            if (title.equals("undefined")) {
                title = " ";
            }
            pageTitle = title;

            Tog.debug(LOG_TAG, title);
        }
    }

    public static lifeWebFragment getInstance(String url) {
        // The arguments carry only the URL, so showToolbar stays false for this instance.
        lifeWebFragment communitySecondFragment = new lifeWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        communitySecondFragment.setArguments(bundle);
        return communitySecondFragment;
    }

    /**
     * 确认下载
     */
    private void confirmDownload(String url) {
        // Reuses the lazily built dialog; the listener installed here captures this url and
        // replaces any earlier one.
        showDownloadDialog();
        messageDialog
                .setContent("确认下载该文件吗？")
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(View messageView) {
                        dismissAll(new Dismissable[]{messageDialog});
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View messageView) {
                        // Hands the file URL to an external browsable activity instead of
                        // downloading inside the WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).showDialog();
    }

    /**
     * 隐藏工具栏
     */
    public void hideToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 显示TopBar
     *
     * @param url webview的url
     * @param top 是否显示TopBar
     */
    public static lifeWebFragment newInstanceOnTop(String url, boolean top) {
        lifeWebFragment communitySecondFragment = new lifeWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putBoolean("web_top", top);
        communitySecondFragment.setArguments(bundle);
        return communitySecondFragment;
    }

    @Override
    public void showData(SUserCover data) {
        // Copies the cover's node count, key, secret and callback URL, plus the current HTTP
        // token, into the user record, then stores it in MyApplication.
        ServerUserInfo info = data.getUser();
        info.setNodeSize(data.getNodeSize());
        info.setToken(HttpClient.getToken());
        info.setTbkAppKey(data.getTbkAppKey());
        info.setTbkAppSecret(data.getTbkAppSecret());
        info.setTbkCallbackUrl(data.getTbkCallbackUrl());
        MyApplication.getInstance().setServerUserInfo(info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_web;
    }

    @Override
    public CommunityContract.Presenter createPresenter() {
        return new CommunityPresenter();
    }

    /**
     * 标题右侧的下拉菜单
     */
    private IndicatorDialog indicatorDialog;

    /**
     * 标题右侧菜单标题列表
     */
    private List<String> menuTitles = new ArrayList<>();
    /**
     * 标题右侧菜单图标列表
     */
    private List<Integer> menuIcons = new ArrayList<>();

    /**
     * 显示下拉菜单
     */
    private void showMenu(View view, float backgroundAlpha, int gravity) {
        // The lists are rebuilt on every call, so repeated opens never duplicate entries. Titles
        // and icons must stay index-aligned, because bindItem reads both by position.
        menuIcons.clear();
        menuTitles.clear();
        menuTitles.add("数字家首页");
        menuIcons.add(R.mipmap.icon_menu_home);
        menuTitles.add("电商首页");
        menuIcons.add(R.mipmap.icon_menu_save_money);
        menuTitles.add("我的");
        menuIcons.add(R.mipmap.icon_menu_mine);
        menuTitles.add("消息中心");
        menuIcons.add(R.mipmap.icon_menu_msg);

        // 获取屏幕的高宽
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;

        // Built anew on each open; the backgroundAlpha argument is passed to arrowPosition.
        indicatorDialog = new IndicatorBuilder(getActivity())
                .width(500)
                .height((int) (screenHeight * .5f))
                .height(-1)
                .arrowDirection(12)
                .bgColor(Color.WHITE)
                .gravity(gravity)
                .dimEnabled(true)
                .arrowPosition(backgroundAlpha)
                .radius(18)
                .layoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false))
                .adapter(new DialogAdapter() {
                    @Override
                    public int resolveViewType(int position) {
                        return R.layout.item;
                    }

                    @Override
                    public void bindItem(DialogHolder holder, int position) {
                        TextView textView = holder.getView(R.id.item_add);
                        textView.setText(menuTitles.get(position));
                        textView.setCompoundDrawablesWithIntrinsicBounds(menuIcons.get(position), 0, 0, 0);
                        // Only the last entry has no divider below it; with four entries, that is
                        // position 3.
                        if (position == menuTitles.size() - 1) {
                            holder.setVisibility(R.id.item_line, View.GONE);
                        } else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return menuTitles.size();
                    }

                    @Override
                    public void onItemClick(View v, int position) {

                        // Position 3 opens the message center and leaves this activity running.
                        // Positions 0 to 2 return RESULT_OK with the position as "index", then
                        // finish the host activity, which delivers the result to whatever activity
                        // started it for a result.
                        if (position == 3) {
                            openActivity(MessageMainActivity.class);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("index", position);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                        indicatorDialog.dismiss();
                    }

                    @Override
                    public boolean isItemClickable() {
                        return true;
                    }
                }).create();
        indicatorDialog.setCanceledOnTouchOutside(true);
        indicatorDialog.show(view, -50, -50);
    }

}
