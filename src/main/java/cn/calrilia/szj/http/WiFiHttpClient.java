/*
 * Singleton that builds the Retrofit client for the Wi-Fi device's HTTP API. Every getter rebuilds
 * Retrofit through initRetrofit with its own timeout and base URL, then creates a WiFiApi from
 * that instance; each new OkHttpClient shares one disk cache and one connection pool. The session
 * token lives in a volatile field read by the header interceptor on each request, and setApiToken
 * and logout replace it and rebuild the client.
 */
package cn.calrilia.szj.http;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.Tog;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * WiFi 设备接口的 Retrofit 客户端
 *
 */
public class WiFiHttpClient {

    private static WiFiHttpClient instance;

    /**
     * 由于使用 Token 来保持 Session，因此需要动态修改 Header，
     * 注意 此处和 Retrofit 的 ConverterFactory Thread安全问题
     */
    private volatile String apiToken = "";

    /**
     * Replaced by every initRetrofit call; each getter reads it right after its own rebuild to
     * create the API it returns.
     */
    private Retrofit retrofit;

    /**
     * 本地文件缓存，100M，和连接池一起由每次新建的 OkHttpClient 共用：同一目录只开一个缓存，连接也不随客户端累积
     */
    private final Cache cache = new Cache(new File(MyApplication.getInstance().getCacheDir(), "cache"), 1024 * 1024 * 100);
    private final ConnectionPool connectionPool = new ConnectionPool();

    private WiFiHttpClient() {

    }

    private void initRetrofit(int timeOut, boolean hasBaseUrl) {
        // Zero means the 30-second default; any other value, negative included, is handed to
        // OkHttp unchanged as both connect and read timeout in seconds.
        if (timeOut == 0) {
            timeOut = 30;
        }
        // 这里可以改进，没必要每个 OkHttpClient 都新建拦截器
        Interceptor headerInterceptor = chain -> {
            // The token is read from the field on every request, not captured when the client is
            // built, so a token set later also reaches clients built earlier.
            Request originalRequest = chain.request();

            Request.Builder builder = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Api-Token", apiToken)
                    .addHeader("Accept-Encoding", "utf-8")
                    .addHeader("Api-Version", "2019.3.1");
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        };

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder().connectionPool(connectionPool);
        httpBuilder.connectTimeout(timeOut, TimeUnit.SECONDS);
        httpBuilder.readTimeout(timeOut, TimeUnit.SECONDS);
        httpBuilder.addInterceptor(headerInterceptor);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor( message -> {
            LogUtils.i(message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added after the header interceptor, so it sees the request with the extra headers; BASIC
        // level logs only request and response lines.
        httpBuilder.addInterceptor(loggingInterceptor);
        httpBuilder.cache(cache);
        String baseUrl;
        // True gives the "api/" base used by every getter except getRawApiWithTimeout, which uses
        // the server root.
        if (hasBaseUrl) {
            baseUrl = buildApiUrl();
        } else {
            baseUrl = buildBaseUrl();
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())// GSON 解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())// RxJava 处理
                .client(httpBuilder.build())
                .build();

    }

    /**
     * A null token is stored as empty; the client is then rebuilt with the 30-second default and
     * the "api/" base.
     */
    public static void setApiToken(String apiToken) {
        if (apiToken == null) {
            apiToken = "";
        }
        Tog.debug("OkHttp", "update Api-Token");
        getInstance().apiToken = apiToken;
        getInstance().retrofit = null;
        getInstance().initRetrofit(30, true);
    }

    private String buildApiUrl() {
        String url;
        // When getStatusBarHeight() returns 0 the address comes from the current Wi-Fi gateway and
        // is saved with setPushContent; otherwise the saved value is reused.
        if (MyApplication.getInstance().getStatusBarHeight() == 0) {
            WifiManager wifiManager = (WifiManager) MyApplication.getInstance()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            String wifi_gateway =  formatIpAddress(dhcpInfo.gateway);
            if (wifi_gateway != null ) {
                url = "http://" + wifi_gateway + ":4000/api/";
                MyApplication.getInstance().setPushContent(wifi_gateway);
            } else {
                MyApplication.getInstance().setPushContent("/192.168.18.254");
                url = "http://192.168.18.254:4000/api/";
            }
        } else {
            url = "http:/" + MyApplication.getInstance().getPushContent() + ":4000/api/";
        }
        return url;
    }

    private String buildBaseUrl() {
        String url;
        // Same address choice as buildApiUrl, but the URL ends at the server root without "api/".
        if (MyApplication.getInstance().getStatusBarHeight() == 0) {
            WifiManager wifiManager = (WifiManager) MyApplication.getInstance()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            String wifi_gateway =  formatIpAddress(dhcpInfo.gateway);
            if (wifi_gateway != null ) {
                url = "http://" + wifi_gateway + ":4000/";
                MyApplication.getInstance().setPushContent(wifi_gateway);
            } else {
                MyApplication.getInstance().setPushContent("/192.168.18.254");
                url = "http://192.168.18.254:4000/";
            }
        } else {
            url = "http:/" + MyApplication.getInstance().getPushContent() + ":4000/";
        }
        return url;
    }

    /**
     * Base address of the device's API (http://<Wi-Fi gateway>:4000/api/), for requests made
     * without Retrofit such as file uploads.
     */
    public String getApiUrl() {
        // Recomputed on each call, so it follows the current network and may update the saved push
        // content as a side effect.
        return buildApiUrl();
    }

    /**
     * Session token that the header interceptor sends as Api-Token.
     */
    public String getApiToken() {
        return apiToken;
    }

    public static WiFiHttpClient getInstance() {
        if (instance == null) {
            // The first call creates the instance under the class lock; the second null check
            // stops two threads that both passed the first check from building two.
            synchronized (WiFiHttpClient.class) {
                if (instance == null) {
                    instance = new WiFiHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the saved node id and the token; later requests send an empty Api-Token header, and
     * the client is rebuilt with defaults.
     */
    public static void logout() {
        // 清空登录信息
        SharedPreferencesUtil.put("save.node_id","");
        getInstance().apiToken = "";
        getInstance().retrofit = null;
        getInstance().initRetrofit(30, true);
    }

    public WiFiApi getLongTimeoutApi() {
        initRetrofit(60, true);
        return retrofit.create(WiFiApi.class);
    }

    /**
     * Only getter that uses the server-root base URL; a timeout of 0 becomes 30 seconds.
     */
    public WiFiApi getRawApiWithTimeout(int timeOut) {
        initRetrofit(timeOut, false);
        return retrofit.create(WiFiApi.class);
    }

    public WiFiApi getShortTimeoutApi() {
        initRetrofit(5, true);
        return retrofit.create(WiFiApi.class);
    }

    public WiFiApi getAlternateApiWithTimeout(int timeOut) {
        initRetrofit(timeOut, true);
        return retrofit.create(WiFiApi.class);
    }

    public WiFiApi getDefaultApi() {
        initRetrofit(30, true);
        return retrofit.create(WiFiApi.class);
    }

    public WiFiApi getApiWithTimeout(int timeOut) {
        initRetrofit(timeOut, true);
        return retrofit.create(WiFiApi.class);
    }

    /**
     * 将一整数变为字符串ip地址
     * 如：0x10020a8c-》140.10.2.16
     *
     * @param i 待转的整型ip
     * @return 字符串ip
     */
    public static String formatIpAddress(long i) {
        StringBuffer buff = new StringBuffer();
        buff.append((int)(i & 0xFF)).append('.').append((int)((i >> 8) & 0xFF)).append('.').append(
                (int)((i >> 16) & 0xFF)).append('.').append((int)((i >> 24) & 0xFF));
        return buff.toString();
    }

}
