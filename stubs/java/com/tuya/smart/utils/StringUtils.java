/*
 * Stand-in for Tuya's SDK (not served): formats a string resource with one argument.
 */
package com.tuya.smart.utils;

import android.content.Context;

public class StringUtils {
    public static String format(Context context, int resId, String arg) {
        return context.getString(resId, arg);
    }
}
