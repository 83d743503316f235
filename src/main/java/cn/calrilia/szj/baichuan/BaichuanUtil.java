/*
 * Turns a shop page URL into an item id and routes a WebView to fixed goods and search pages.
 * extractItemId parses a JSON rule (a regex plus a list of query keys) from the "ali_Matches"
 * cache once and keeps it in matchesBean. It then tests the URL against the regex and reads the
 * first non-empty key, also looking one level down inside query values that are themselves URLs.
 * handleGoodsUrl builds on extractItemId, and handleCallbackUrl refreshes the stored user info
 * when a fixed callback prefix is seen.
 */
package cn.calrilia.szj.baichuan;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AliMatchesBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.Set;

public class BaichuanUtil {


    /**
     * Parsed once and kept for the life of the process, so later writes to the "ali_Matches" cache
     * are not seen; while the cache is empty it stays null and every call retries the load.
     */
    private static AliMatchesBean matchesBean;

    /**
     * Returns "" when the rule is missing or the URL doesn't match; a matching URL with no usable
     * key can also yield null, so callers test with TextUtils.isEmpty as handleGoodsUrl does.
     */
    public static String extractItemId(String url) {
        if (matchesBean == null) {
            String ali_matches = CacheDoubleStaticUtils.getString("ali_Matches", "");
            if (TextUtils.isEmpty(ali_matches)) {
                return "";
            }
            matchesBean = GsonUtils.fromJson(ali_matches, AliMatchesBean.class);
        }
        // String.matches needs the whole URL to match getName(), not just a substring, and url
        // must be non-null.
        if (url.matches(matchesBean.getName())) {
            Uri parse = Uri.parse(url);
            if (parse == null) {
                return "";
            }
            String itemId = null;
            // Keys are tried in list order and the first non-empty value wins: with keys
            // ["id","itemId"] and a query of itemId=5, "id" gives null and "itemId" gives "5".
            for (String key : matchesBean.getKey()) {
                itemId = parse.getQueryParameter(key);
                if (!TextUtils.isEmpty(itemId)) {
                    break;
                }
            }
            if (TextUtils.isEmpty(itemId)) {
                //匹配失败，需要将二次重定向链接的参数提取出来匹配
                Set<String> names = parse.getQueryParameterNames();
                // getQueryParameter returns the decoded value, so a parameter whose value is an
                // encoded URL carrying id=7 is parsed as a URL here and yields "7"; only this one
                // nesting level is searched.
                for (String name : names) {
                    String queryParameter = parse.getQueryParameter(name);
                    if (!TextUtils.isEmpty(queryParameter)) {
                        Uri nestedUri = Uri.parse(queryParameter);
                        if (nestedUri == null) {
                            continue;
                        }
                        for (String key : matchesBean.getKey()) {
                            itemId = nestedUri.getQueryParameter(key);
                            if (!TextUtils.isEmpty(itemId)) {
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(itemId)) {
                            return itemId;
                        }
                    }
                }
                // Reached when no nested value held a key; itemId then holds whatever the last
                // lookup returned, possibly null.
                return itemId;
            } else {
                return itemId;
            }
        }
        return "";
    }

    /**
     * Acts only on URLs starting with the callback prefix. The 500 ms postDelayed runs on the
     * WebView's UI thread, then the user info is fetched and stored on the application; errors are
     * dropped silently.
     */
    public static void handleCallbackUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http://callback.example/baichuan/callbak?")) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetUserInfoModel getUserInfoModel = new GetUserInfoModel();
                    getUserInfoModel.getUserInfo(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
                        @Override
                        public void onSuccess(BaseResponse<SUserCover> baseResponse) {
                            MyApplication.getInstance().setServerUserInfo(baseResponse.getData().getUser());
                        }

                        @Override
                        public void onError(BaseResponse baseResponse, String msg, int statusCode) {

                        }
                    });
                }
            }, 500);
        }
    }

    public static void loadGoodsPage(WebView webView, String itemId) {
        webView.loadUrl("https://api.shop.example/m/goods/index.html?id=" + itemId);
    }

    public static void loadSearchPage(WebView webView, String word) {
        webView.loadUrl("https://api.shop.example/m/so/index.html?wd=" + word);
    }

    /**
     * true means the WebView was sent to the goods page; false means extractItemId found no id and
     * nothing was loaded.
     */
    public static boolean handleGoodsUrl(WebView webView, String url) {
        String itemId = extractItemId(url);
        if (TextUtils.isEmpty(itemId)) {
            return false;
        } else {
            loadGoodsPage(webView, itemId);
            return true;
        }
    }
}
