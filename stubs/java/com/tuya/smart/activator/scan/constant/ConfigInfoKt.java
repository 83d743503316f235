/*
 * Stand-in for Tuya's SDK (not served): the pairing kit's logging helpers.
 */
package com.tuya.smart.activator.scan.constant;

import android.util.Log;

public class ConfigInfoKt {
    public static void logd(String message, String tag) {
        Log.d("activator_" + tag, String.valueOf(message));
    }

    public static void loge(String message, String tag) {
        Log.e("activator_" + tag, String.valueOf(message));
    }
}
