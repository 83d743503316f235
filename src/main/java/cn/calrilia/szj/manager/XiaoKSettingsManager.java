/*
 * Session with the router ("XiaoK") on the Wi-Fi the phone is joined to. connectDevice logs the
 * app in to the router's local API (app/login, identifying this phone), keeps the Api-Token it
 * gets for every later WiFiApi call, then reads the router's info (node/get) and keeps it as the
 * current device. handleResultCode reconnects when a router call reports an expired session.
 * fetchOpMode switches the router's operating mode through its web admin page, which restarts it.
 */
package cn.calrilia.szj.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.config.Keys;
import cn.calrilia.szj.http.ApiCode;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.http.WifiHttpObserver;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class XiaoKSettingsManager {
    /**
     * Web admin page of the router, used to switch its operating mode.
     */
    private static final String OP_MODE_PAGE = "http://homeapp.example/opmode.htm";
    private static final String OP_MODE_FORM = "http://homeapp.example/boafrm/formOpMode";
    private static final String ADMIN_AUTHORIZATION = "Basic YWRtaW46YWRtaW4=";

    private static volatile XiaoKSettingsManager instance;

    private WifiDeviceInfo deviceInfo;
    private volatile String token = "";
    private volatile boolean connected = false;

    private XiaoKSettingsManager() {
    }

    public static XiaoKSettingsManager getInstance() {
        if (instance == null) {
            synchronized (XiaoKSettingsManager.class) {
                if (instance == null) {
                    instance = new XiaoKSettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * The current router; an empty one (no id) before the first connect, never null.
     */
    public WifiDeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new WifiDeviceInfo();
        }
        return deviceInfo;
    }

    public void setDeviceInfo(WifiDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Api-Token of the router session; empty when not logged in to the router.
     */
    public String getToken() {
        return token;
    }

    /**
     * Stores the router session token and hands it to WiFiHttpClient for the Api-Token header.
     */
    public void setToken(String token) {
        this.token = token == null ? "" : token;
        WiFiHttpClient.setApiToken(this.token);
    }

    /**
     * Logged in to a router that answered with its id.
     */
    public boolean isDeviceConnected() {
        return connected && Check.isNotEmpty(token) && Check.isNotEmpty(getDeviceInfo().getId());
    }

    /**
     * Logs in to the router, then reads its info. The callback gets the node/get reply (the
     * router info, also kept as the current device), or the first error.
     */
    public void connectDevice(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(Keys.devToken, MyApplication.getInstance().getDeviceToken());
        params.put(Keys.devType, 2);
        params.put(Keys.devOs, String.format("%s %s", Build.MODEL, Build.VERSION.RELEASE));
        params.put(Keys.appTime, System.currentTimeMillis() / 1000);
        // The router's factory admin account, the one its web admin page takes (see fetchOpMode).
        params.put("name", "admin");
        params.put("passwd", "admin");
        connected = false;
        WiFiHttpClient.getInstance().getDefaultApi().login(RequestBodyUtils.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WifiHttpObserver.getInstance().createObserver(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                        if (response.getData() != null) {
                            setToken(response.getData().getToken());
                        }
                        readDeviceInfo(callBack);
                    }

                    @Override
                    public void onError(BaseResponse response, String msg, int type) {
                        if (callBack != null) {
                            callBack.onError(response, msg, type);
                        }
                    }
                }));
    }

    private void readDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        WiFiHttpClient.getInstance().getDefaultApi().getDeviceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WifiHttpObserver.getInstance().createObserver(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
                        if (response.getData() != null) {
                            setDeviceInfo(response.getData());
                            connected = true;
                        }
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(BaseResponse response, String msg, int type) {
                        if (callBack != null) {
                            callBack.onError(response, msg, type);
                        }
                    }
                }));
    }

    /**
     * Looks at the code of a failed router call: an expired session (codes 1 and 2) drops the
     * token and logs in again, answering callBack (may be null) with the new connection; other
     * codes need nothing here.
     */
    public void handleResultCode(int code, IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        if (code == ApiCode.CODE_SESSION_EXPIRED_1 || code == ApiCode.CODE_SESSION_EXPIRED_2) {
            connected = false;
            setToken("");
            connectDevice(callBack);
        }
    }

    /**
     * Switches the router's operating mode: reads its op-mode admin page, then posts the mode
     * form, after which the router restarts. The loading message of context (when it is a
     * BaseActivity) is hidden at the end; success closes the first-bind screens.
     */
    public void fetchOpMode(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        client.newCall(new Request.Builder().get()
                .addHeader("Authorization", ADMIN_AUTHORIZATION)
                .url(OP_MODE_PAGE)
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishOpMode(context, false);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                        submitOpMode(client, context);
                    }
                });
    }

    private void submitOpMode(OkHttpClient client, Context context) {
        FormBody formBody = new FormBody.Builder()
                .add("opMode", "0")
                .add("submit-url", "/opmode.htm")
                .add("save_apply", "保存&生效")
                .build();
        client.newCall(new Request.Builder()
                .post(formBody)
                .addHeader("Authorization", ADMIN_AUTHORIZATION)
                .url(OP_MODE_FORM)
                .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishOpMode(context, false);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        boolean ok = response.isSuccessful();
                        response.close();
                        finishOpMode(context, ok);
                    }
                });
    }

    private void finishOpMode(Context context, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof BaseActivity && !((Activity) context).isFinishing()) {
                ((BaseActivity) context).hideLoading();
            }
            if (success) {
                connected = false;
                ToastUtils.showLong("设置成功，设备正在重启");
                ActivityStackUtils.finishActivities("wifi.first_bind");
            } else {
                ToastUtils.showLong("设置失败，请确认已连接设备WiFi");
            }
        });
    }
}
