/*
 * Stand-in for MarqueeView (com.sunfusheng.marqueeview, not served): Utils.
 * dp to pixel conversion.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;

public class Utils {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
