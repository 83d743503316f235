/*
 * Stand-in for Tuya's SDK (not served): short toasts.
 */
package com.tuya.smart.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void shortToast(Context context, String text) {
        showToast(context, text);
    }

    public static void shortToast(Context context, int resId) {
        showToast(context, resId);
    }
}
