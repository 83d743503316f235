/*
 * Stand-in for Tuya's SDK (not served): converts dp to pixels.
 */
package com.tuya.smart.uispecs.component.util;

import android.content.Context;

public class Utils {
    public static int convertDpToPixel(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
