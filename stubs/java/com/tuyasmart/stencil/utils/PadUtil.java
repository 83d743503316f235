/*
 * Stand-in for Tuya's SDK (not served): tablet checks: a screen at least 600dp wide is a pad; the screen size in pixels.
 */
package com.tuyasmart.stencil.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tuya.smart.sdk.TuyaSdk;

public class PadUtil {
    public static boolean isPad() {
        Context context = TuyaSdk.getApplication();
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
