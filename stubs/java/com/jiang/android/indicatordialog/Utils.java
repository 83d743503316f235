/*
 * Stand-in for IndicatorDialog (com.jiang.android.indicatordialog, not served): Utils.
 * Size helpers: dp to pixels and the screen width.
 */
package com.jiang.android.indicatordialog;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
