package cn.calrilia.szj.http;

import cn.calrilia.szj.BuildConfig;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.UserInfoUtil;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务器接口的 Retrofit 客户端
 *
 * HttpService 的地址都是完整的 https://api.shop.example/... ，只有相对地址才用到 BASE_URL。
 * 每个请求带上登录后的 token（请求头 token），以及 App-Type 和 version，与 H5 从
 * JsApi.getUserId 拿到的字段一致。token 由 setToken 在登录后写入；应用重启后尚未写入时，
 * 取 UserInfoUtil 中保存的用户的 token。
 */
public class HttpClient {

    private static final String BASE_URL = "https://api.shop.example/";
    private static final int DEFAULT_TIMEOUT = 30;

    private static volatile HttpClient instance;

    /**
     * 由于使用 Token 来保持 Session，请求头在每次请求时读取当前值
     */
    private static volatile String token;

    private HttpService httpService;

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * 当前登录用户的 token；未登录时为空串
     */
    public static String getToken() {
        if (token == null) {
            ServerUserInfo userInfo = UserInfoUtil.getUserInfo();
            if (userInfo != null && userInfo.getToken() != null) {
                return userInfo.getToken();
            }
            return "";
        }
        return token;
    }

    public static void setToken(String newToken) {
        Tog.debug("OkHttp", "update token");
        token = newToken == null ? "" : newToken;
    }

    /**
     * 共用的服务，超时 30 秒
     */
    public synchronized HttpService getHttpService() {
        if (httpService == null) {
            httpService = createService(DEFAULT_TIMEOUT);
        }
        return httpService;
    }

    /**
     * 新建一个连接和读取超时为 timeOut 秒的服务，用于耗时的请求（如上传）
     */
    public HttpService createService(int timeOut) {
        if (timeOut <= 0) {
            timeOut = DEFAULT_TIMEOUT;
        }
        Interceptor headerInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request newRequest = originalRequest.newBuilder()
                    .header("token", getToken())
                    .header("App-Type", "3")
                    .header("version", BuildConfig.VERSION_NAME)
                    .build();
            return chain.proceed(newRequest);
        };

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtils.i(message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())// GSON 解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())// RxJava 处理
                .client(client)
                .build();
        return retrofit.create(HttpService.class);
    }
}
