/*
 * Stand-in for Tuya's SDK (not served): tablet checks: a screen at least 600dp wide is a pad; the screen size in pixels;
 * on a pad, dialogs and popups are kept to a phone-like size (at most 400dp wide, popups at most 400 x 640dp).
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

    /** The widest a dialog may be on a pad: 400dp, or the screen width when narrower. */
    public static int getMaxWidthForDialogOnPad(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, Math.round(400 * metrics.density));
    }

    /** Width and height in pixels for a popup on a pad: 400 x 640dp, each capped by the screen. */
    public static int[] getPadPopupSizeSpec(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{Math.min(metrics.widthPixels, Math.round(400 * metrics.density)),
                Math.min(metrics.heightPixels, Math.round(640 * metrics.density))};
    }
}
