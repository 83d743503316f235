/*
 * Hosts a bridge-enabled WebView that loads a shop page and ties it to the app's login, clipboard
 * and navigation. Each time the fragment becomes visible, it reads the clipboard text and sends it
 * to MoneyInfoModel. The model's reply opens either a result dialog or a search dialog, and the
 * user's choice loads a goods or search page in the same WebView. The WebView clients set the
 * toolbar title from the finished URL and the last received title. They pass app-specific schemes
 * to external activities and hand http URLs to BaichuanUtil. The presenter's cover data is copied
 * into the application-wide user info, and a network check toggles an error layout.
 */
package cn.calrilia.szj.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.text.TextUtils;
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
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.TaoCommandBean;
import cn.calrilia.szj.data.DialogHolder;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.CommunityContract;
import cn.calrilia.szj.mvp.server.wifi.model.MoneyInfoModel;
import cn.calrilia.szj.mvp.server.wifi.presenter.CommunityPresenter;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.ClipboardUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.SearchDialogFragment;
import cn.calrilia.szj.widget.dialog.TMessageDialog;
import cn.calrilia.szj.widget.dialog.TaoDialogFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.TDWebView;

public class CommunitySecondFragment extends BaseFragment<CommunityContract.Presenter, SUserCover> implements CommunityContract.View {

    /**
     * Tag used only by the title logging in onReceivedTitle.
     */
    private static final String TAG = "CommunitySecondFragment";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.wv_website)
    TDWebView wvWebsite;
    /**
     * Set by onReceivedTitle and read by onPageFinished as the fallback toolbar title; it starts
     * empty, so the contains checks there are false until a title arrives.
     */
    private String pageTitle = "";
    /**
     * Default page; onCreate replaces it whenever arguments exist, so a bundle without "web_url"
     * turns it into null.
     */
    private String webUrl = "https://api.shop.example/index.html";
    /**
     * Latest clipboard text captured by readClipboard and consumed by searchTaoCommand.
     */
    private String clipboardText;
    /**
     * Reset to 0 before each load, set to the reported percentage while loading and to 100 when a
     * page finishes.
     */
    private int loadProgress = 0;
    /**
     * Mirrors the error layout's visibility so setNetErrorShown only touches the view when the
     * state actually changes.
     */
    private boolean netErrorShown = false;
    @BindView(R.id.net_error_layout)
    LinearLayout netErrorLayout;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    //弹窗
    private IndicatorDialog menuDialog;
    /**
     * Parallel to menuIcons: entry i here is drawn with icon i; both are cleared and refilled on
     * every showMenu call.
     */
    private List<String> menuTitles = new ArrayList<>();
    private List<Integer> menuIcons = new ArrayList<>();
    @BindView(R.id.iv_title_search)
    ImageView ivTitleSearch;
    /**
     * Created lazily by initDownloadDialog and reused for every download prompt; dismissed in
     * onDestroy.
     */
    private TMessageDialog confirmDialog;
    private MoneyInfoModel moneyInfoModel = new MoneyInfoModel();

    /**
     * Reads only the first item of the primary clip and passes its text on; an absent or empty
     * clip does nothing. A missing activity throws here, and the catch prints that exception.
     */
    private void readClipboard() {
        try {
            getActivity().runOnUiThread(() -> {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = cm.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {

                    clipboardText = clipData.getItemAt(0).getText().toString();
                    searchTaoCommand();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the two-button dialog once; later calls keep the same instance, so showDownloadDialog
     * must reset its content and listener each time.
     */
    private void initDownloadDialog() {
        if (confirmDialog == null) {
            confirmDialog = new TMessageDialog(context).showLeftRightButtons()
                    .setTitle("下载")
                    .setLeftText("取消")
                    .setRightText("下载");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = wvWebsite.getSettings();
        wvWebsite.setHorizontalScrollBarEnabled(false);
        wvWebsite.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowContentAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setGeolocationEnabled(true);
        // Geolocation data is kept in the app-private "database" directory.
        settings.setGeolocationDatabasePath(context.getApplicationContext().getDir("database", 0).getPath());
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        // Mixed-content mode exists only from API 21, so older devices keep their default
        // behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wvWebsite.setWebViewClient(new MyWebViewClient());
        wvWebsite.setWebChromeClient(new MyChromeClient());
        loadProgress = 0;
        wvWebsite.loadUrl(webUrl);

        wvWebsite.addJavascriptObject(new JsApi(getActivity()), null);
        wvWebsite.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> showDownloadDialog(url));
    }

    /**
     * The error layout becomes visible exactly when isNetworkConnected reports false.
     */
    private void updateNetworkState() {
        if (isNetworkConnected()) {
            setNetErrorShown(false);
        } else {
            setNetErrorShown(true);
        }
    }

    /**
     * Returns false while the fragment is detached. Below API 21 it requires Wi-Fi or mobile to be
     * connected. From API 21 it counts any network the system knows about, so a listed network
     * without working internet still counts as connected.
     */
    private boolean isNetworkConnected() {
        if (getContext() == null) return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (networkInfo.isConnected() || mobileInfo.isConnected());
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            return networks != null && networks.length != 0;
        }
    }


    /**
     * Does nothing for logged-out users or empty text. The text is sent as {"tkl": text}, and both
     * callbacks return early once the fragment has lost its context.
     */
    private void searchTaoCommand() {
        if (!Check.isLoggedIn()) return;
        if (!TextUtils.isEmpty(clipboardText)) {
            String tkl = clipboardText.toString();
            JSONObject tklAndRelation = new JSONObject();
            try {
                tklAndRelation.putOpt("tkl", tkl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            moneyInfoModel.parseTaoCommand(RequestBodyUtils.toRequestBody(tklAndRelation), new IModel.AsyncCallBack<BaseResponse<TaoCommandBean>>() {
                @Override
                public void onSuccess(BaseResponse<TaoCommandBean> data) {
                    if (context == null) return;
                    if (data != null && data.getData() != null) {
                        // Added through a transaction that allows state loss so the dialog can
                        // appear even after state was saved; the listener is attached right after
                        // the add is queued and loads a goods page for the searched text.
                        TaoDialogFragment taoDialogFragment = new TaoDialogFragment(data.getData());
                        getParentFragmentManager().beginTransaction().add(taoDialogFragment, "tag").commitAllowingStateLoss();
                        taoDialogFragment.setSearchListener(new TaoDialogFragment.SearchListener() {
                            @Override
                            public void onSearch(CharSequence searchContent) {
                                BaichuanUtil.loadGoodsPage(wvWebsite, searchContent.toString());
                            }
                        });
                    }
                }

                @Override
                public void onError(BaseResponse errResponse, String errMsg, int code) {
                    if (context == null) return;
                    // The error dialog shows the server's message. If BaichuanUtil can pull an
                    // item id from what the user enters, the goods page for that id loads;
                    // otherwise the text loads a search page.
                    SearchDialogFragment searchDialogFragment = new SearchDialogFragment(errMsg);
                    searchDialogFragment.show(getParentFragmentManager(), "");
                    searchDialogFragment.setListener(searchContent -> {
                        String id = BaichuanUtil.extractItemId(searchContent.toString());
                        if (TextUtils.isEmpty(id)) {
                            BaichuanUtil.loadSearchPage(wvWebsite, Uri.encode(searchContent.toString(), "UTF-8"));
                        } else {
                            BaichuanUtil.loadGoodsPage(wvWebsite, Uri.encode(id, "UTF-8"));
                        }
                    });
                }
            });
            //清空剪切板
            ClipboardUtils.copyText("");
        }
    }


    /**
     * The URL travels in the arguments under "web_url", which onCreate reads back, so it survives
     * fragment re-creation.
     */
    public static CommunitySecondFragment getInstance(String url) {
        CommunitySecondFragment communitySecondFragment = new CommunitySecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        communitySecondFragment.setArguments(bundle);
        return communitySecondFragment;
    }

    public void hideToolbar() {
        if (toolbar != null) toolbar.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_close)
    public void closeWeb(View view) {
        if (getActivity() == null) return;
        ActivityStackUtils.finishActivities("application.web");
    }

    @Override
    protected void initView() {
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0.9f becomes the arrow position in showMenu, and the gravity constant is passed
                // through unchanged.
                showMenu(view, 0.9f, 0x2b1);
            }
        });

        ivTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wvWebsite.loadUrl("https://api.shop.example/m/search/index.html");
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initWebView();
    }

    @Override
    public boolean onBackPressed() {
        if (wvWebsite.canGoBack()) {
            wvWebsite.goBack();
            return true;
        } else {
            ActivityStackUtils.finishActivities("application.web");
            if (getActivity() != null) {
                ActivityStackUtils.finishActivities("application.web");
            }
            return true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            webUrl = arguments.getString("web_url");
        }
    }


    @Override
    public void onDestroy() {
        dismissAll(new Dismissable[]{confirmDialog});
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            readClipboard();
        }
        if (!hidden) {
            updateNetworkState();
        }
    }

    @OnClick(R.id.net_refresh)
    public void onNetRefresh() {
        if (isNetworkConnected()) {  // 网络恢复连接
            setNetErrorShown(false);
            loadProgress = 0;
            wvWebsite.loadUrl(webUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (tvTitleText != null && !tvTitleText.getText().toString().equals("分享赚佣金")) {
                readClipboard();
            }
            updateNetworkState();
        }
        if (Check.isLoggedIn()) {
            presenter.loadCommunityCover();
        }
    }

    private void setNetErrorShown(boolean isNetError) {
        // Repeated calls with the same value return early, so the view only changes on an actual
        // transition.
        if (netErrorShown == isNetError) return;
        netErrorShown = isNetError;
        netErrorLayout.setVisibility(isNetError ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles geolocation prompts, progress and titles for the hosted page.
     */
    public class MyChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (!KPermissionUtils.isGranted("LOCATION")) {
                KPermissionUtils.requestPermission(R.string.permission_location, getContext(),
                        new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                callback.invoke(origin, true, false);
                            }

                            @Override
                            public void onDenied() {
                            }
                        }, "LOCATION");
            } else callback.invoke(origin, true, false);

            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            loadProgress = i;
            if (i >= 100) hideLoading();
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (title.equals("常用展示页面")) return;
            if (title.contains("http")) title = "数字家省钱";
            if (title.equals("undefined")) title = " ";
            pageTitle = title;
            Tog.debug(TAG, title);
        }
    }

    /**
     * Picks toolbar titles, routes non-web URLs and forwards web URLs to BaichuanUtil.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            loadProgress = 100;
            if (webView.getTitle().equals("undefined")) {
            }
            if (toolbar != null) {
                if (s.contains("goods")) {
                    toolbar.setVisibility(View.VISIBLE);
                    tvTitleText.setText("商品详情");
                    ivTitleSearch.setVisibility(View.VISIBLE);
                } else if (s.contains("search") && s.contains("index")) {
                    toolbar.setVisibility(View.VISIBLE);
                    ivTitleSearch.setVisibility(View.GONE);
                    tvTitleText.setText("电商");
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                    if (pageTitle.contains("小K省钱") || s.contains("小k省钱")) {
                        tvTitleText.setText("电商");
                    } else if (pageTitle.contains("小K") || s.contains("小k")
                            || s.contains("小K云管家") || s.contains("小k云管家")) {
                        tvTitleText.setText("数字家");
                    } else {
                        tvTitleText.setText(pageTitle);
                    }
                    ivTitleSearch.setVisibility(View.GONE);
                }
            }
        }


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // the default handling cancels the load on certificate errors
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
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
                }

                if (url.startsWith("imeituan://")) {
                    //如果本机没有安装
                    try {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtils.showLong("未检测到美团客户端，请安装后重试。");
                    }
                    return true;
                }

                if (url.startsWith("intent://")) return true;

                if (!url.startsWith("http")) return true;

                BaichuanUtil.handleCallbackUrl(view, url);
                return BaichuanUtil.handleGoodsUrl(view, url);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // The API 21 overload delegates to the string version so both callback paths share one
            // set of rules.
            return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
        }
    }

    @Override
    public CommunityContract.Presenter createPresenter() {
        return new CommunityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void showData(SUserCover cover) {
        ServerUserInfo info = cover.getUser();
        info.setNodeSize(cover.getNodeSize());
        info.setToken(HttpClient.getToken());
        info.setTbkAppKey(cover.getTbkAppKey());
        info.setTbkAppSecret(cover.getTbkAppSecret());
        info.setTbkCallbackUrl(cover.getTbkCallbackUrl());
        MyApplication.getInstance().setServerUserInfo(info);
    }

    // 网络监听的广播
    private class NetWorkStateReceiver extends BroadcastReceiver {
        /**
         * Each connectivity broadcast re-checks the network and updates the error layout.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNetworkState();
        }
    }

    /**
     * Rebuilds the four entries, positions 0 to 3, on each call. Clicks on 3 and 2 open the
     * message center and the "skMine" target. Positions 0 and 1 return RESULT_OK with "index" set
     * to the position and finish the host activity; tapping the second entry, for example, sends
     * index 1. Every click dismisses the menu.
     */
    private void showMenu(View v, float alpha, int gravity) {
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

        // The dialog height starts as half the screen height, so a 2000-pixel screen gives 1000.
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        menuDialog = new IndicatorBuilder(getActivity())
                .width(500)
                .height((int) (screenHeight * 0.5))
                .height(Color.WHITE)
                .arrowDirection(12)
                .bgColor(Color.WHITE)
                .gravity(gravity)
                .dimEnabled(true)
                .arrowPosition(alpha)
                .radius(18)
                .layoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false))
                .adapter(new DialogAdapter() {

                    @Override
                    public void bindItem(DialogHolder holder, int position) {
                        TextView textView = (TextView) holder.getView(R.id.item_add);
                        textView.setText(menuTitles.get(position));
                        textView.setCompoundDrawablesWithIntrinsicBounds(menuIcons.get(position), 0, 0, 0);

                        // Hides the separator under the last row only, which is position 3 with
                        // the four current entries.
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
                    public void onItemClick(View view, int position) {
                        if (position == 3) {
                            CommunitySecondFragment.this.openActivity(MessageMainActivity.class);
                        } else if (position == 2) {
                            // 我的
                            JumpUtils.handleUrl(getActivity(), "skMine", null);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("index", position);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }
                        //点击关闭弹窗
                        menuDialog.dismiss();
                    }

                    @Override
                    public int resolveViewType(int position) {
                        return R.layout.item;
                    }

                    @Override
                    public boolean isItemClickable() {
                        return true;
                    }
                })
                .create();
        // Tapping outside closes the menu, which is shown anchored to the tapped view with -50,
        // -50 offsets.
        menuDialog.setCanceledOnTouchOutside(true);
        menuDialog.show(v, -50, -50);
    }

    /**
     * The left button only dismisses the dialog. The right button hands the URL to a browsable
     * VIEW intent, so another app performs the download, and then closes the dialog.
     */
    private void showDownloadDialog(String downloadUrl) {
        initDownloadDialog();
        confirmDialog.setContent("确认下载该文件吗？")
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(View view) {
                        CommunitySecondFragment.this.dismissAll(new Dismissable[]{confirmDialog});
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(downloadUrl));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).showDialog();
    }

}
