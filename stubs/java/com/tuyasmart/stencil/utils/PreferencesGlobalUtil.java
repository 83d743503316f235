/*
 * Stand-in for Tuya's SDK (not served): app-wide string preferences of the bundles.
 */
package com.tuyasmart.stencil.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

public class PreferencesGlobalUtil {
    private static SharedPreferences prefs() {
        return TuyaSdk.getApplication().getSharedPreferences("tuya_global_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
