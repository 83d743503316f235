/*
 * Stand-in for Tuya's SDK (not served): the bundles' theme colours (B1 is the page background) and a darkness test.
 */
package com.tuya.smart.theme;

import android.content.res.Configuration;
import android.graphics.Color;

import com.tuya.smart.sdk.TuyaSdk;

public class TyTheme {
    public static final TyTheme INSTANCE = new TyTheme();

    /** The page background: black in night mode, white otherwise. */
    public int getB1() {
        boolean night = TuyaSdk.getApplication() != null
                && (TuyaSdk.getApplication().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return night ? Color.BLACK : Color.WHITE;
    }

    public boolean isDarkColor(int color) {
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance < 128;
    }
}
