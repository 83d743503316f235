/*
 * Stand-in for Tuya's SDK (not served): logging helper (android.util.Log).
 */
package com.tuya.smart.api.logger;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
