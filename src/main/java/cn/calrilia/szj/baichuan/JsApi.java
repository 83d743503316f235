/*
 * Bridges a hosted web page to native features through DSBridge: most @JavascriptInterface methods
 * take a message, usually a JSON string, plus a TCompletionHandler, and answer by completing the
 * handler with a JSON string, often a serialized ResultBean holding a code and message. The calls
 * fan out to Alibaba Baichuan trade pages and login, Umeng share actions, Alipay and WeChat
 * payment requests, backend models answered through IModel.AsyncCallBack, and activity launches.
 * All methods act on the one Activity given to the constructor, and the three dialog fields are
 * created lazily and reused across calls. Where the answer comes from another screen, the handler
 * is parked on WebSiteActivity or MyApplication and that screen is started with addressCode or
 * withdrawCode.
 */
package cn.calrilia.szj.baichuan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Keep;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.mall.KMallAddressListActivity;
import cn.calrilia.szj.activity.share.ImageShowActivity;
import cn.calrilia.szj.activity.web.WebSiteActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ActiveRedBean;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.AppIsPopUpsBean;
import cn.calrilia.szj.bean.DrawBean;
import cn.calrilia.szj.bean.JsShareBean;
import cn.calrilia.szj.bean.WxPayBean;
import cn.calrilia.szj.futurelife.activity.lifeCashOutActivity;
import cn.calrilia.szj.futurelife.activity.lifemodifyInvitationActivity;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.findorder.model.FindOrderModel;
import cn.calrilia.szj.mvp.server.me.model.IncomeDetailModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.ClipboardUtils;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.dialog.ActionDialog;
import cn.calrilia.szj.widget.dialog.ActionDialog2;
import cn.calrilia.szj.widget.dialog.GoodDrawDialog;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.TCompletionHandler;

/**
 * Js Api示例，注意内部匿名内部类的处理。
 */
@Keep
public class JsApi {
    /**
     * Request code that showAddress passes to startActivityForResult; it differs from withdrawCode
     * so the two returning screens can be told apart by the host activity.
     */
    public static int addressCode = 10010;
    /**
     * Request code that showWithdraw passes to startActivityForResult when it opens the cash-out
     * screen.
     */
    public static int withdrawCode = 10011;
    /**
     * Activity every bridge call acts on: it is the context for the SDKs, the screen that launches
     * other screens, and the owner of the dialogs. Only some methods check that it is non-null and
     * still alive before using it.
     */
    private Activity activity;
    /**
     * Created on the first showH5CowCoupons call and reused afterwards, so repeated calls refill
     * one dialog instead of stacking new ones.
     */
    GoodDrawDialog mDialog;
    /**
     * Created on the first showH5ActiveDialog call that has an open activity, then refilled with
     * fresh coupon data on each later call.
     */
    ActionDialog actionDialog;
    /**
     * Created on the first showH5ActiveDialog2 call that should pop up, from that response's data;
     * later calls reuse it and only call show(), so they never pass it newer data.
     */
    ActionDialog2 actionDialog2;

    /**
     * Keeps the activity as given, with no null check; methods that guard against a dead activity
     * check it at call time instead.
     */
    public JsApi(Activity activity) {
        this.activity = activity;
    }

    /*
    根据页面类型和code来跳转不同类型页面
     */
    private AlibcBasePage getPage(String type, String code) {
        // Maps the page type sent from the page to a Baichuan page: "detail" wraps code as an item
        // id, "shop" wraps it as a shop id, and "cart" ignores it. For example ("detail", "123")
        // gives an AlibcDetailPage for "123". A null type throws NullPointerException, because a
        // Java switch on a null String does so.
        switch (type) {
            case "detail":
                return new AlibcDetailPage(code);
            case "shop":
                return new AlibcShopPage(code);
            case "cart":
                return new AlibcMyCartsPage();
        }
        // Unknown types fall through to null; openByBizCode treats that as unsupported and shows a
        // toast.
        return null;
    }

    /**
     * Saves the bitmap as a JPEG under DCIM/Camera on external storage, then broadcasts a
     * media-scan request so gallery apps list the new file. It is static and has no activity of
     * its own, so it sends the broadcast through the current top activity. A null bitmap fails at
     * compress with a NullPointerException, which downloadFile catches and counts as a failed
     * item.
     */
    public static void saveFile(Bitmap bm) throws IOException {
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            // The result of mkdirs is ignored; if the folder still does not exist, createTempFile
            // below throws IOException.
            dirFile.mkdirs();
        }
        // createTempFile adds random characters between prefix and suffix, so each save gets a new
        // file name. Replacing ".jpg" with "_" in the photo name leaves the random part after an
        // underscore, and the ".jpg" extension comes back as the suffix.
        File myCaptureFile = File.createTempFile(FileUtils.getPhotoFileName().replace(".jpg", "_"), ".jpg", dirFile);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // JPEG at quality 80 out of 100, written through the buffered stream.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        // The stream is flushed and closed before the scan is requested, so the scanner reads a
        // complete file.
        bos.flush();
        bos.close();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(myCaptureFile));
        // ActivityUtils supplies the foreground activity as the context for sendBroadcast.
        ActivityUtils.getTopActivity().sendBroadcast(intent);
    }

    /**
     * Sets result code 1 on the activity, finishes it, then answers code 0. If the activity is
     * already null, finishing or destroyed, it returns without completing the handler, so the page
     * gets no answer.
     */
    @JavascriptInterface
    public void closeWebView(final Object msg, final TCompletionHandler<String> handler) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Set before finish() so the screen that started this activity receives result code 1.
        activity.setResult(1);
        activity.finish();
        ResultBean resultBean = new ResultBean();
        resultBean.setCode(0);
        handler.complete(GsonUtils.toJson(resultBean));
    }

    /**
     * Not exposed to JavaScript. shareProduct's "savePicture" case calls it to save every image
     * URL to the gallery. It asks for storage permission first. If granted, it downloads and saves
     * each URL, then completes the handler once with code 0 if all succeeded or 1 if any failed.
     * If denied, it answers code 1 with the refusal message and shows the same text as a toast.
     */
    public void downloadFile(String[] urls, TCompletionHandler<String> handler) {
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // A one-element array works as a mutable flag that the lambdas below can capture
                // and set; a plain local boolean could not be reassigned inside them.
                final boolean[] failed = {false};
                // Items are emitted on an io thread and handed to a single new-thread worker, so
                // downloads run one after another off the main thread, in array order.
                Observable.fromArray(urls)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(u -> {
                            try {
                                Bitmap bm = null;
                                // An empty URL leaves bm null; saveFile then throws, and that item
                                // counts as a failure.
                                if (!TextUtils.isEmpty(u)) {
                                    URL aURL = new URL(u);
                                    InputStream is = aURL.openStream();
                                    bm = BitmapFactory.decodeStream(is);
                                    is.close();
                                }
                                saveFile(bm);
                            } catch (IOException e) {
                                // Any IOException or other exception for one URL marks the whole
                                // batch as failed, but the remaining URLs are still processed.
                                failed[0] = true;
                                e.printStackTrace();
                            } catch (Exception e) {
                                failed[0] = true;
                                e.printStackTrace();
                            }
                        }, throwable -> {
                        }, () -> {
                            // Runs once after every URL has been handled. For example, with three
                            // URLs where only the second fails, two images are saved and the page
                            // still gets code 1.
                            ResultBean resultBean = new ResultBean();
                            resultBean.setCode(failed[0] ? 1 : 0);
                            handler.complete(GsonUtils.toJson(resultBean));
                        });
            }

            @Override
            public void onDenied() {
                // Denial produces the same code 1 as a download failure; the message field and the
                // toast carry the refusal text.
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(1);
                resultBean.setMsg(activity.getResources().getString(R.string.refuse_storage_save_permission_error));
                handler.complete(GsonUtils.toJson(resultBean));
                ToastUtils.showShort(R.string.refuse_storage_save_permission_error);
            }
        }).request();
    }

    /**
     * Finishes the activity without setting a result code, then answers code 0. Like closeWebView,
     * it returns with no answer when the activity is null, finishing or destroyed.
     */
    @JavascriptInterface
    public void finishActivity(final Object msg, final TCompletionHandler<String> handler) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.finish();
        ResultBean resultBean = new ResultBean();
        resultBean.setCode(0);
        handler.complete(GsonUtils.toJson(resultBean));
    }

    /**
     * Answers with the Baichuan login session serialized to JSON. When nobody is logged in it
     * completes the handler with no value.
     */
    @JavascriptInterface
    public void getSession(final Object msg, final TCompletionHandler<String> handler) {
        Session session = AlibcLogin.getInstance().getSession();
        if (session != null) {
            handler.complete(GsonUtils.toJson(session));
        } else {
            handler.complete();
        }
    }

    /**
     * Answers with a JSON object of the stored user's id, name, authorization flag, relation id
     * and token, plus a fixed App-Type of 3 and the installed versionName. putOpt skips null
     * values, so a missing user field is left out rather than written as null.
     */
    @JavascriptInterface
    public void getUserId(final Object msg, final TCompletionHandler<String> handler) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("userId", UserInfoUtil.getUserInfo().getId());
            jsonObject.putOpt("userName", UserInfoUtil.getUserInfo().getName());
            jsonObject.putOpt("isAuthorize", UserInfoUtil.getUserInfo().getIsAuthorize());
            jsonObject.putOpt("relationId", UserInfoUtil.getUserInfo().getRelationId());
            jsonObject.putOpt("token", UserInfoUtil.getUserInfo().getToken());
            jsonObject.putOpt("App-Type", 3);
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            jsonObject.putOpt("version", version);
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        handler.complete(jsonObject.toString());
    }

    /**
     * Small store for one notice string held on MyApplication. Action "z" saves value and gives no
     * answer. Action "c" answers with the saved notice, or "" when none was saved. A missing or
     * other action gives no answer. A msg that is not JSON ends in an error toast.
     */
    @JavascriptInterface
    public void jsZsgc(final Object msg, final TCompletionHandler<String> handler) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // optString with a null fallback returns null when the key is absent, which the action
            // check below relies on.
            String action = jsonObject.optString("action", null);
            String value = jsonObject.optString("value", null);
            if (action != null) {
                if (action.equals("z")) {
                    // Saving does not complete the handler, so a page that waits for a reply to
                    // "z" waits forever.
                    MyApplication.getInstance().setLastNotice(value);
                } else if (action.equals("c")) {
                    if (MyApplication.getInstance().getLastNotice() == null) {
                        handler.complete("");
                    } else {
                        handler.complete(MyApplication.getInstance().getLastNotice());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as msg not being JSON, becomes a long toast showing the exception
            // message; the handler is not completed.
            Toast.makeText(activity.getApplicationContext(), "错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Logs out of Baichuan. Both outcomes are answered as a ResultBean: on success the SDK's
     * result code with the user nick as message, on failure the SDK's error code and message.
     */
    @JavascriptInterface
    public void logout(final Object msg, final TCompletionHandler<String> handler) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(loginResult);
                resultBean.setMsg(userNick);
                handler.complete(GsonUtils.toJson(resultBean));
            }

            @Override
            public void onFailure(int code, String msg) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(code);
                resultBean.setMsg(msg);
                handler.complete(GsonUtils.toJson(resultBean));
            }
        });
    }

    /**
     * Opens the invitation-code screen. The handler is stored on MyApplication before the screen
     * starts, so the screen can answer the page later; this method itself never completes it.
     */
    @JavascriptInterface
    public void modifyInvitation(final Object msg, final TCompletionHandler<String> handler) {
        Intent intent = new Intent(activity, lifemodifyInvitationActivity.class);
        MyApplication.getInstance().setJsCallback(handler);
        activity.startActivity(intent);
    }

    /**
     * Sends the user back to one-key login through ActivityStackUtils; msg is unused and the
     * handler is never completed.
     */
    @JavascriptInterface
    public void needLogin(final Object msg, final TCompletionHandler<String> handler) {
        ActivityStackUtils.logoutToOneKeyLogin();
    }

    /**
     * Opens a Baichuan page by business code. msg is parsed into ByCodeBean, and optional show
     * parameters, optional taoke parameters and a track-parameter map are built from it. getPage
     * picks the page, and the SDK callback answers with a ResultBean: code 0 and empty message on
     * success, or the SDK's code and message on failure.
     */
    @JavascriptInterface
    public void openByBizCode(final Object msg, final TCompletionHandler<String> handler) {
        ByCodeBean byCodeBean = GsonUtils.fromJson(msg.toString(), ByCodeBean.class);
        ByCodeBean.ShowParamsBean showParamsBean = byCodeBean.getShowParams();
        AlibcShowParams showParam = null;
        if (showParamsBean != null) {
            showParam = new AlibcShowParams();
            // Each blank field falls back to a default. The bean's type names the OpenType
            // constant (Auto if blank), id carries the client type ("taobao" if blank), imageUrl
            // the back URL, and name the fail-mode constant. valueOf on a name that is not a
            // constant throws IllegalArgumentException, which nothing here catches.
            showParam.setOpenType(TextUtils.isEmpty(showParamsBean.getType()) ? OpenType.Auto : OpenType.valueOf(showParamsBean.getType()));
            showParam.setClientType(TextUtils.isEmpty(showParamsBean.getId()) ? "taobao" : showParamsBean.getId());
            showParam.setBackUrl(TextUtils.isEmpty(showParamsBean.getImageUrl()) ? "alisdk://" : showParamsBean.getImageUrl());
            showParam.setNativeOpenFailedMode(TextUtils.isEmpty(showParamsBean.getName()) ? AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD : AlibcFailModeType.valueOf(showParamsBean.getName()));
        }
        ByCodeBean.TaokeParamsBean taokeParamsBean = byCodeBean.getTaokeParams();
        AlibcTaokeParams taokeParams = null;
        if (taokeParamsBean != null) {
            // Created with empty strings, then filled field by field from the bean.
            taokeParams = new AlibcTaokeParams("", "", "");
            taokeParams.setPid(taokeParamsBean.getPid());
            taokeParams.setUnionId(taokeParamsBean.getSubPid());
            taokeParams.setSubPid(taokeParamsBean.getUnionId());
            taokeParams.setAdzoneid(taokeParamsBean.getAdzoneId());
            // relationId carries a JSON object of string pairs that becomes the taoke extra
            // parameters; for example {"a":"1"} gives a one-entry map.
            if (!TextUtils.isEmpty(taokeParamsBean.getRelationId())) {
                taokeParams.setExtraParams(GsonUtils.fromJson(taokeParamsBean.getRelationId(), GsonUtils.getMapType(String.class, String.class)));
            }
        }
        String trackParamsStr = byCodeBean.getTrackParams();
        // An empty map is the default, so the SDK gets a map even when the page sends no
        // trackParams.
        Map trackParams = new HashMap(1);
        if (!TextUtils.isEmpty(trackParamsStr)) {
            trackParams = GsonUtils.fromJson(trackParamsStr, GsonUtils.getMapType(String.class, String.class));
        }
        // The bean's code does double duty: it picks the page type here and is also passed to the
        // SDK as the business code. params carries the item or shop id.
        AlibcBasePage page = getPage(byCodeBean.getCode(), byCodeBean.getParams());
        if (page == null) {
            // Unsupported code: only a toast is shown, and the handler is not completed.
            ToastUtils.showShort("暂不支持该Code");
            return;
        }
        AlibcTrade.openByBizCode(activity, page, null, null, null, byCodeBean.getCode(), showParam, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(0);
                resultBean.setMsg("");
                handler.complete(GsonUtils.toJson(resultBean));
            }

            @Override
            public void onFailure(int code, String msg) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(code);
                resultBean.setMsg(msg);
                handler.complete(GsonUtils.toJson(resultBean));
            }
        });
    }

    /**
     * Opens a URL in the Baichuan trade flow, with fresh default WebViewClient and WebChromeClient
     * instances. Parameters are built as in openByBizCode, except that the fail mode is read from
     * name2, because name is passed to the SDK as the first string argument. A failure is also
     * shown as a long toast before it is answered.
     */
    @JavascriptInterface
    public void openByUrl(final Object msg, final TCompletionHandler<String> handler) {
        ByUrlBean byUrlBean = GsonUtils.fromJson(msg.toString(), ByUrlBean.class);
        ByUrlBean.ShowParamsBean showParamsBean = byUrlBean.getShowParams();
        AlibcShowParams showParam = null;
        if (showParamsBean != null) {
            showParam = new AlibcShowParams();
            showParam.setOpenType(TextUtils.isEmpty(showParamsBean.getType()) ? OpenType.Auto : OpenType.valueOf(showParamsBean.getType()));
            showParam.setClientType(TextUtils.isEmpty(showParamsBean.getId()) ? "taobao" : showParamsBean.getId());
            showParam.setBackUrl(TextUtils.isEmpty(showParamsBean.getImageUrl()) ? "alisdk://" : showParamsBean.getImageUrl());
            showParam.setNativeOpenFailedMode(TextUtils.isEmpty(showParamsBean.getName2()) ? AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD : AlibcFailModeType.valueOf(showParamsBean.getName2()));
        }
        ByUrlBean.TaokeParamsBean taokeParamsBean = byUrlBean.getTaokeParams();
        AlibcTaokeParams taokeParams = null;
        if (taokeParamsBean != null) {
            taokeParams = new AlibcTaokeParams("", "", "");
            taokeParams.setPid(taokeParamsBean.getPid());
            taokeParams.setUnionId(taokeParamsBean.getSubPid());
            taokeParams.setSubPid(taokeParamsBean.getUnionId());
            taokeParams.setAdzoneid(taokeParamsBean.getAdzoneId());
            if (!TextUtils.isEmpty(taokeParamsBean.getRelationId())) {
                taokeParams.setExtraParams(GsonUtils.fromJson(taokeParamsBean.getRelationId(), GsonUtils.getMapType(String.class, String.class)));
            }
        }
        String trackParamsStr = byUrlBean.getTrackParams();
        Map trackParams = new HashMap(1);
        if (!TextUtils.isEmpty(trackParamsStr)) {
            trackParams = GsonUtils.fromJson(trackParamsStr, GsonUtils.getMapType(String.class, String.class));
        }
        AlibcTrade.openByUrl(activity, byUrlBean.getName(), byUrlBean.getUrl(), null, new WebViewClient(),
                new WebChromeClient(), showParam, taokeParams, trackParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        ResultBean resultBean = new ResultBean();
                        resultBean.setCode(0);
                        resultBean.setMsg("");
                        handler.complete(GsonUtils.toJson(resultBean));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showLong(msg);
                        ResultBean resultBean = new ResultBean();
                        resultBean.setCode(code);
                        resultBean.setMsg(msg);
                        handler.complete(GsonUtils.toJson(resultBean));
                    }
                });
    }

    /**
     * Pays a life-service order with Alipay. orderNo is read from msg, the backend returns a
     * signed order string, and PayTask.payV2 runs on a new thread because it blocks until payment
     * ends. The page receives {"resultStatus": status}, or an empty status after a backend error.
     * A null response or empty order string gives no answer, and malformed msg only prints a stack
     * trace.
     */
    @JavascriptInterface
    public void openLifeAlipay(final Object msg, final TCompletionHandler<String> handler) {
        try {
            BaseCommonModel model = new BaseCommonModel();
            JSONObject jsonObject = new JSONObject(msg.toString());
            final String orderNo = jsonObject.optString("orderNo", null);
            // One result object shared by both callbacks; only one of them fills and sends it.
            final JSONObject result = new JSONObject();

            model.fetchAliPayLifeOrder(orderNo, new IModel.AsyncCallBack<BaseResponse<String>>() {

                @Override
                public void onSuccess(BaseResponse<String> response) {
                    if (response == null) {
                        return;
                    }
                    if (response.getData() != null) {
                        if (response.getData().length() > 0) {
                            final String orderInfo = response.getData();
                            // payV2 blocks the thread that calls it, so it runs on its own Thread,
                            // and the handler is completed from that thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> payResultMap = alipay.payV2(orderInfo, true);
                                // PayResult turns the SDK's result map into an object; only its
                                // resultStatus is sent back to the page.
                                PayResult payResult = new PayResult(payResultMap);
                                String resultStatus = payResult.getResultStatus();
                                try {
                                    result.putOpt("resultStatus", resultStatus);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                handler.complete(result.toString());
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int code) {
                    ToastUtils.showLong(msg);
                    try {
                        // After a backend error the status is an empty string, which keeps it
                        // apart from any status the payment SDK returns.
                        result.putOpt("resultStatus", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(result.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as openLifeAlipay, but the signed order string comes from fetchAliPayInfo for a
     * mall order; the answer has the same {"resultStatus": ...} shape.
     */
    @JavascriptInterface
    public void openMallAlipay(final Object msg, final TCompletionHandler<String> handler) {
        try {
            BaseCommonModel model = new BaseCommonModel();
            JSONObject jsonObject = new JSONObject(msg.toString());
            final String orderNo = jsonObject.optString("orderNo", null);
            final JSONObject result = new JSONObject();

            model.fetchAliPayInfo(orderNo, new IModel.AsyncCallBack<BaseResponse<String>>() {

                @Override
                public void onSuccess(BaseResponse<String> response) {
                    if (response == null) {
                        return;
                    }
                    if (response.getData() != null) {
                        if (response.getData().length() > 0) {
                            final String orderInfo = response.getData();
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> payResultMap = alipay.payV2(orderInfo, true);
                                PayResult payResult = new PayResult(payResultMap);
                                String resultStatus = payResult.getResultStatus();
                                try {
                                    result.putOpt("resultStatus", resultStatus);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                handler.complete(result.toString());
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int code) {
                    ToastUtils.showLong(msg);
                    try {
                        result.putOpt("resultStatus", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(result.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the Baichuan channel from a JSONObject argument, with type defaulting to "0" and
     * channel to null. Any other argument type makes the cast throw, and the catch turns that into
     * a toast showing the error message.
     */
    @JavascriptInterface
    public void setChannel(final Object channelObj) {
        try {
            JSONObject jsonObject = (JSONObject) channelObj;
            AlibcTradeSDK.setChannel(jsonObject.optString("type", "0"), jsonObject.optString("channel", null));
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "设置错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes the argument's string form to the SDK as the ISV version; no answer is sent.
     */
    @JavascriptInterface
    public void setISVVersion(final Object versionObj) {
        AlibcTradeSDK.setISVVersion(versionObj.toString());
    }

    /**
     * Synchronous call: the SDK's return value goes straight back to JavaScript. Boolean.valueOf
     * is true only for "true", ignoring case, so any other text turns syncing off.
     */
    @JavascriptInterface
    public Object setSyncForTaoke(final Object syncObj) {
        return AlibcTradeSDK.setSyncForTaoke(Boolean.valueOf(syncObj.toString()));
    }

    /**
     * Shares content through Umeng in two steps. type chooses the content (link, text or image),
     * then platform chooses the target, or the special cases savePicture and wx_app. A null bean,
     * a blank type or platform, or an unknown value returns without any answer. Code 2 means the
     * target app is not installed; the share callback answers 0 on success and 1 with the error
     * message on failure.
     */
    @JavascriptInterface
    public void shareProduct(final Object msg, final TCompletionHandler<String> handler) {
        JsShareBean shareBean = GsonUtils.fromJson(msg.toString(), JsShareBean.class);
        if (shareBean == null) {
            return;
        }
        if (TextUtils.isEmpty(shareBean.getType()) || TextUtils.isEmpty(shareBean.getPlatform())) {
            return;
        }
        ShareAction shareAction = new ShareAction(activity);
        switch (shareBean.getType()) {
            case "link":
                // A web card: link is the target page, thumURL the thumbnail and content the
                // description.
                UMWeb web = new UMWeb(shareBean.getLink());
                web.setTitle(shareBean.getTitle());//标题
                UMImage image = new UMImage(activity.getApplicationContext(), shareBean.getThumURL());
                web.setThumb(image);  //缩略图
                web.setDescription(shareBean.getContent());//描述
                shareAction.withMedia(web);
                break;
            case "text":
                shareAction.withText(shareBean.getContent());
                break;
            case "image":
                // The image is used as its own thumbnail.
                UMImage shareImage = new UMImage(activity.getApplicationContext(), shareBean.getImageURL());
                shareImage.setThumb(shareImage);
                shareAction.withMedia(shareImage);
                break;
            default:
                // An unknown type returns here, before the platform is read, so savePicture and
                // wx_app run only when type is link, text or image, even though they ignore that
                // content.
                return;
        }
        switch (shareBean.getPlatform()) {
            case "wx":
                // The app must be installed; otherwise the page gets code 2 and nothing is shared.
                // The two cases below do the same for their platforms.
                if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    ResultBean resultBean = new ResultBean();
                    resultBean.setCode(2);
                    handler.complete(GsonUtils.toJson(resultBean));
                    return;
                }
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case "wx_circle":
                if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ResultBean resultBean = new ResultBean();
                    resultBean.setCode(2);
                    handler.complete(GsonUtils.toJson(resultBean));
                    return;
                }
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case "qq":
                if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    ResultBean resultBean = new ResultBean();
                    resultBean.setCode(2);
                    handler.complete(GsonUtils.toJson(resultBean));
                    return;
                }
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case "savePicture":
                // imageURLs is a comma-separated list: "a,b" becomes ["a","b"], and a value with
                // no comma becomes a one-element array. downloadFile completes the handler; an
                // empty value returns with no answer.
                if (!Check.isEmpty(shareBean.getImageURLs())) {
                    downloadFile((shareBean.getImageURLs().contains(",")) ? shareBean.getImageURLs().split(",") : new String[]{shareBean.getImageURLs()}, handler);
                }
                return;
            case "wx_app":
                try {
                    // Launches the app's launcher screen through an explicit component with a new
                    // task; nothing is shared and the handler is not completed. If the component
                    // cannot be found, a toast asks the user to install the app.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    ActivityUtils.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showLong("检查到您手机没有安装微信，请安装后使用该功能");
                }
                return;
            default:
                return;
        }

        // Copied before sharing, so the user can paste the text in the target app.
        if (shareBean.getPasteContent() != null) {
            ClipboardUtils.copyText(shareBean.getPasteContent());
        }

        // onStart and onCancel are empty, so a cancelled share leaves the handler uncompleted.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(0);
                handler.complete(GsonUtils.toJson(resultBean));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(1);
                resultBean.setMsg(throwable.getMessage());
                handler.complete(GsonUtils.toJson(resultBean));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * Opens the address list for a result, with addressFromH5 set to 1 and the requested
     * addressId, which may be null. Only when the host is a WebSiteActivity is the handler parked
     * there for the chosen address; any other host never answers the page. Exceptions become an
     * error toast.
     */
    @JavascriptInterface
    public void showAddress(final Object msg, final TCompletionHandler<String> handler) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String id = jsonObject.optString("addressId", null);
            Intent intent = new Intent(activity, KMallAddressListActivity.class);
            intent.putExtra("addressFromH5", 1);
            intent.putExtra("addressId", id);
            activity.startActivityForResult(intent, addressCode);
            if (activity instanceof WebSiteActivity) {
                ((WebSiteActivity) activity).setAddressHandler(handler);
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks the backend for activity red packets with "10". If the activity is open (isOpen == 1),
     * it fills and shows the shared ActionDialog with the coupon list, received count and expiry
     * days, then stores the current time in milliseconds under "main_active". Errors, missing data
     * and a closed activity do nothing, and the handler is never completed.
     */
    @JavascriptInterface
    public void showH5ActiveDialog(final Object msg, final TCompletionHandler<String> handler) {
        BaseCommonModel model = new BaseCommonModel();
        model.fetchActiveRed("10", new IModel.AsyncCallBack<BaseResponse<ActiveRedBean>>() {
            @Override
            public void onSuccess(BaseResponse<ActiveRedBean> response) {
                boolean isDateAvailable = response != null && response.getData() != null;
                if (isDateAvailable) {
                    if (response.getData().getIsOpen() == 1) {
                        if (actionDialog == null) {
                            actionDialog = new ActionDialog(activity);
                        }
                        actionDialog.setRedBeans(response.getData().getCouPonList());
                        actionDialog.showReceivedCount(response.getData().getNumberOfCoupons());
                        actionDialog.showExpireDays(response.getData().getDays());
                        actionDialog.show();
                        // The action state, with its jump URL, is applied after show().
                        actionDialog.showActionState(false, response.getData().getJumpUrl());
                        SharedPreferencesUtil.put("main_active", System.currentTimeMillis());
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {

            }
        });
    }

    /**
     * Asks the backend for pop-up settings with type 2 and shows ActionDialog2 when whetherPopUps
     * == 1. Errors and missing data are ignored, and the handler is never completed.
     */
    @JavascriptInterface
    public void showH5ActiveDialog2(final Object msg, final TCompletionHandler<String> handler) {
        BaseCommonModel model = new BaseCommonModel();
        model.fetchAppPopUps(2, new IModel.AsyncCallBack<BaseResponse<AppIsPopUpsBean>>() {
            @Override
            public void onSuccess(BaseResponse<AppIsPopUpsBean> response) {
                boolean isDateAvailable = response != null && response.getData() != null;
                if (isDateAvailable) {
                    if (response.getData().getWhetherPopUps() == 1) {
                        if (actionDialog2 == null) {
                            actionDialog2 = new ActionDialog2(activity, response.getData(), 2);
                        }
                        actionDialog2.show();
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {

            }
        });
    }

    /**
     * Loads the draw list and shows it in the shared GoodDrawDialog. Each guard returns silently:
     * no activity, no response, or no data. Errors are ignored and the handler is never completed.
     */
    @JavascriptInterface
    public void showH5CowCoupons(final Object msg, final TCompletionHandler<String> handler) {
        FindOrderModel model = new FindOrderModel();
        model.getDrawList(new IModel.AsyncCallBack<BaseResponse<ArrayList<DrawBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<DrawBean>> response) {
                if (activity == null) {
                    return;
                }
                if (response == null) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }
                if (mDialog == null) {
                    mDialog = new GoodDrawDialog(activity);
                }
                // A dialog that is already showing is dismissed first, so the new list is set and
                // the dialog shown again instead of being left with old content.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                mDialog.setDrawList(response.getData(), 1);
                mDialog.show();
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {

            }
        });
    }

    /**
     * Shares a fixed invitation page to one platform through Umeng; the link carries the invite
     * code from the server user info and appType 3. The page gets success "1" on a result and "0"
     * on an error. A cancel gives no answer, and unlike shareProduct there is no install check.
     */
    @JavascriptInterface
    public void showInvitation(final Object msg, final TCompletionHandler<String> handler) {
        ShareAction shareAction = new ShareAction(activity);
        UMWeb web = new UMWeb("https://api.shop.example/m/invite/wechatH5.html?invite=" + MyApplication.getInstance().getServerUserInfo().getInviteCode() + "&appType=3");
        web.setTitle("快，购物领现金啦！");//标题
        UMImage image = new UMImage(activity.getApplicationContext(), R.mipmap.ic_launcher);
        web.setThumb(image);  //缩略图
        web.setDescription("加入【数字家】，大额优惠券等您来领，购物还能返现金！");//描述
        shareAction.withMedia(web);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);//传入平台
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ResultBean bean = new ResultBean();
                bean.setSuccess("1");
                handler.complete(GsonUtils.toJson(bean));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ResultBean bean = new ResultBean();
                bean.setSuccess("0");
                handler.complete(GsonUtils.toJson(bean));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    /**
     * Shows the Baichuan login. It answers like logout: on success the login result code with the
     * user nick as message, on failure the SDK's code and message.
     */
    @JavascriptInterface
    public void showLogin(final Object msg, final TCompletionHandler<String> handler) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(loginResult);
                resultBean.setMsg(userNick);
                handler.complete(GsonUtils.toJson(resultBean));
            }

            @Override
            public void onFailure(int code, String msg) {
                ResultBean resultBean = new ResultBean();
                resultBean.setCode(code);
                resultBean.setMsg(msg);
                handler.complete(GsonUtils.toJson(resultBean));
            }
        });
    }

    /**
     * Starts ImageShowActivity; msg is ignored and no answer is sent.
     */
    @JavascriptInterface
    public void showMyFriend(final Object msg, final TCompletionHandler<String> handler) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Reads className from msg and hands it, with the handler, to JumpUtils.handleUrl, which
     * decides which screen to open and whether to answer. A msg that is not JSON ends in an error
     * toast.
     */
    @JavascriptInterface
    public void showNativePage(final Object msg, final TCompletionHandler<String> handler) {
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            String className = jsonObject.optString("className", null);
            JumpUtils.handleUrl(activity, className, handler);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the network-error state only when the host is a MainActivity, then answers code 0. Any
     * other host, or a dead activity, gets no answer.
     */
    @JavascriptInterface
    public void showNetError(final Object msg, final TCompletionHandler<String> handler) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showNetError();
            ResultBean resultBean = new ResultBean();
            resultBean.setCode(0);
            handler.complete(GsonUtils.toJson(resultBean));
        }
    }

    /**
     * Opens the cash-out screen for a result. The handler is parked on a WebSiteActivity host
     * first, then the agent message is loaded. On success the agent message is cached in
     * MyApplication before the screen starts. On error the screen still opens, with whatever was
     * cached before. balance is passed as the raw string from msg, or null when missing.
     */
    @JavascriptInterface
    public void showWithdraw(final Object msg, final TCompletionHandler<String> handler) {
        if (activity instanceof WebSiteActivity) {
            ((WebSiteActivity) activity).setWithdrawHandler(handler);
        }
        IncomeDetailModel mIncomeDetailModel = new IncomeDetailModel();
        mIncomeDetailModel.loadAgentMessage(new IModel.AsyncCallBack<BaseResponse<AgentMessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<AgentMessageBean> response) {
                try {
                    if (response != null && response.getData() != null) {
                        MyApplication.getInstance().setAgentMessage(response.getData());
                    }
                    JSONObject jsonObject = new JSONObject(msg.toString());
                    String balance = jsonObject.optString("balance", null);
                    Intent intent = new Intent(activity, lifeCashOutActivity.class);
                    intent.putExtra("balance", balance);
                    activity.startActivityForResult(intent, withdrawCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The error callback's parameter is named errorMsg so that it does not hide the outer
            // msg, which is read here to get the balance.
            @Override
            public void onError(BaseResponse response, String errorMsg, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(msg.toString());
                    String balance = jsonObject.optString("balance", null);
                    Intent intent = new Intent(activity, lifeCashOutActivity.class);
                    intent.putExtra("balance", balance);
                    activity.startActivityForResult(intent, withdrawCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hands off to JumpUtils.openCustomerService; msg is unused and no answer is sent.
     */
    @JavascriptInterface
    public void skipToWXService(final Object msg, final TCompletionHandler<String> handler) {
        JumpUtils.openCustomerService(activity);
    }

    /**
     * Echo for testing asynchronous calls: "hi" comes back as "hi [ asyn call]" through the
     * handler.
     */
    @JavascriptInterface
    public void testAsyn(Object msg, TCompletionHandler<String> handler) {
        handler.complete(msg + " [ asyn call]");
    }

    /**
     * Echo for testing synchronous calls, returned directly: "hi" becomes "hi［syn call］", written
     * with full-width brackets.
     */
    @JavascriptInterface
    public String testSyn(Object msg) {
        return msg + "［syn call］";
    }

    /**
     * Opens the url from msg through the Kepler web-view service. The open callback shows an
     * install toast only when its first argument equals 3. A JSONException from malformed msg
     * leaves the method uncaught, and the handler is never completed.
     */
    @JavascriptInterface
    public void toJdApp(final Object msg, final TCompletionHandler<String> handler) throws JSONException {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = (i, s) -> {
            if (3 == i) {
                ToastUtils.showLong("请先安装京东App");
            }
        };
        JSONObject jsonObject = new JSONObject(msg.toString());
        String url = jsonObject.optString("url", null);
        KeplerApiManager.getWebViewService().openAppWebViewPage(activity, url, keplerAttachParameter, openAppAction);
    }

    /**
     * Launches a released mini program. userName from msg is the program's original id and path is
     * the page to open. If the app is not installed it returns silently. Any exception becomes an
     * error toast, and no answer is ever sent.
     */
    @JavascriptInterface
    public void toLife(final Object msg, final TCompletionHandler<String> handler) {
        try {
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(msg.toString());
            String originId = jsonObject.optString("userName", null);
            String path = jsonObject.optString("path", null);
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originId; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Opens a page through JumpUtils.openWebSiteWithRefresh with flag 1. A url starting with
     * "http" is used as is; anything else is appended to the fixed site root, so "a/b.html"
     * becomes root plus "a/b.html". A dead activity makes it return first, and no answer is sent.
     */
    @JavascriptInterface
    public void toNoRefresh(final Object msg, final TCompletionHandler<String> handler) throws JSONException {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        JSONObject jsonObject = new JSONObject(msg.toString());
        String url = jsonObject.optString("url", null);
        if (url.startsWith("http")) {
            JumpUtils.openWebSiteWithRefresh(activity, url, 1);
        } else {
            JumpUtils.openWebSiteWithRefresh(activity, "https://api.shop.example/" + url, 1);
        }
    }

    /**
     * Starts a WeChat app payment for a mall order. If the app is not installed, a toast is shown
     * and there is no answer. fetchWxPayResult supplies the signed fields for a PayReq, which is
     * sent to the app. When the host is a WebSiteActivity, startSocket gets the handler and
     * orderNo to report the outcome later; any other host never answers after a successful send.
     */
    @JavascriptInterface
    public void wxPayMallTradePay(final Object msg, final TCompletionHandler<String> handler) throws JSONException {
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showLong("您还未安装微信");
            return;
        }
        BaseCommonModel model = new BaseCommonModel();
        JSONObject jsonObject = new JSONObject(msg.toString());
        final String orderNo = jsonObject.optString("orderNo", null);
        // {"success":0} is built once, before the request, and used by both the empty-data branch
        // and the error callback.
        JSONObject fail = new JSONObject();
        fail.putOpt("success", 0);
        model.fetchWxPayResult(orderNo, new IModel.AsyncCallBack<BaseResponse<WxPayBean>>() {
            @Override
            public void onSuccess(BaseResponse<WxPayBean> response) {
                if (response != null && response.getData() != null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = response.getData().getPartnerid();
                    request.prepayId = response.getData().getPrepayid();
                    // packageValue is a constant, while every other signed field comes from the
                    // server's WxPayBean.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = response.getData().getNoncestr();
                    request.timeStamp = response.getData().getTimestamp();
                    request.sign = response.getData().getSign();
                    // The request is sent before startSocket is called, so the order is already in
                    // the payment app when the page's handler is registered.
                    api.sendReq(request);
                    if (activity instanceof WebSiteActivity) {
                        ((WebSiteActivity) activity).startSocket(handler, orderNo);
                    }
                } else {
                    handler.complete(fail.toString());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                handler.complete(fail.toString());
            }
        });
    }

    /**
     * Same flow as wxPayMallTradePay, but the payment fields come from fetchWxPayOrder. Failures
     * answer with the same {"success":0}.
     */
    @JavascriptInterface
    public void wxPayNewTradePay(final Object msg, final TCompletionHandler<String> handler) throws JSONException {
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showLong("您还未安装微信");
            return;
        }
        BaseCommonModel model = new BaseCommonModel();
        JSONObject jsonObject = new JSONObject(msg.toString());
        final String orderNo = jsonObject.optString("orderNo", null);
        JSONObject fail = new JSONObject();
        fail.putOpt("success", 0);
        model.fetchWxPayOrder(orderNo, new IModel.AsyncCallBack<BaseResponse<WxPayBean>>() {
            @Override
            public void onSuccess(BaseResponse<WxPayBean> response) {
                if (response != null && response.getData() != null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = response.getData().getPartnerid();
                    request.prepayId = response.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = response.getData().getNoncestr();
                    request.timeStamp = response.getData().getTimestamp();
                    request.sign = response.getData().getSign();
                    api.sendReq(request);
                    if (activity instanceof WebSiteActivity) {
                        ((WebSiteActivity) activity).startSocket(handler, orderNo);
                    }
                } else {
                    handler.complete(fail.toString());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                handler.complete(fail.toString());
            }
        });
    }

    /**
     * Same flow as wxPayMallTradePay, but the payment fields come from fetchWxPayInfo. Failures
     * and a missing app are handled the same way.
     */
    @JavascriptInterface
    public void wxPayTradePay(final Object msg, final TCompletionHandler<String> handler) throws JSONException {
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showLong("您还未安装微信");
            return;
        }
        BaseCommonModel model = new BaseCommonModel();
        JSONObject jsonObject = new JSONObject(msg.toString());
        final String orderNo = jsonObject.optString("orderNo", null);
        JSONObject fail = new JSONObject();
        fail.putOpt("success", 0);
        model.fetchWxPayInfo(orderNo, new IModel.AsyncCallBack<BaseResponse<WxPayBean>>() {
            @Override
            public void onSuccess(BaseResponse<WxPayBean> response) {
                if (response != null && response.getData() != null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = response.getData().getPartnerid();
                    request.prepayId = response.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = response.getData().getNoncestr();
                    request.timeStamp = response.getData().getTimestamp();
                    request.sign = response.getData().getSign();
                    api.sendReq(request);
                    if (activity instanceof WebSiteActivity) {
                        ((WebSiteActivity) activity).startSocket(handler, orderNo);
                    }
                } else {
                    handler.complete(fail.toString());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                handler.complete(fail.toString());
            }
        });
    }


}
