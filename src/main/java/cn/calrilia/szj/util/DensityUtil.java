/*
 * Converts dp to pixels and reads the screen width, using the display metrics of the given
 * context or of the application.
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {

    private DensityUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    /** dp to whole pixels with the system density, e.g. 4 dp at density 3 gives 12 px. */
    public static int dp2px(float dp) {
        return dp2px(null, dp);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return getScreenWidth(null);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * A text size in sp scaled by the user's font setting, returned as a dip value, e.g. 16 sp
     * at font scale 1.15 gives 18.
     */
    public static int getTextSize(Context context, float sp) {
        DisplayMetrics dm = metrics(context);
        float fontScale = dm.density == 0 ? 1f : dm.scaledDensity / dm.density;
        return Math.round(sp * fontScale);
    }
}
