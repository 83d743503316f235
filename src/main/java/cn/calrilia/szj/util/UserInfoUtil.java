/*
 * Keeps the signed-in user (with its token) in SharedPreferences as JSON. getUserInfo never
 * returns null: without a stored user it gives an empty one, whose empty token means "signed
 * out". clearUserInfo signs the user out.
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;

public class UserInfoUtil {
    private static final String FILE_NAME = "user_info";
    private static final String KEY_USER = "server_user_info";

    private static ServerUserInfo cached;

    private UserInfoUtil() {
    }

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored user, or an empty user (no token) when nobody is signed in. */
    public static synchronized ServerUserInfo getUserInfo() {
        if (cached == null) {
            String json = prefs().getString(KEY_USER, null);
            if (json != null) {
                try {
                    cached = new Gson().fromJson(json, ServerUserInfo.class);
                } catch (JsonParseException e) {
                    cached = null;
                }
            }
            if (cached == null) {
                cached = new ServerUserInfo();
            }
        }
        return cached;
    }

    public static synchronized void saveUserInfo(ServerUserInfo userInfo) {
        cached = userInfo;
        prefs().edit().putString(KEY_USER, new Gson().toJson(userInfo)).apply();
    }

    /** Forgets the stored user and token, also the copy MyApplication keeps. */
    public static synchronized void clearUserInfo() {
        cached = new ServerUserInfo();
        prefs().edit().remove(KEY_USER).apply();
        MyApplication.getInstance().setServerUserInfo(cached);
        HttpClient.setToken(null);
    }
}
