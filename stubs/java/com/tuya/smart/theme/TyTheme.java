/*
 * Stand-in for Tuya's SDK (not served): the bundles' theme colours (B1 is the page background) and a darkness test;
 * B1() gives the colours drawn on that background (N4: the faint hint and icon colour).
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

    public static B1Colors B1() {
        return new B1Colors(INSTANCE.isDarkColor(INSTANCE.getB1()));
    }

    /** Colours used on the B1 background. */
    public static class B1Colors {
        private final boolean dark;

        B1Colors(boolean dark) {
            this.dark = dark;
        }

        /** Hint and icon colour: light grey on a dark page, mid grey on a light one. */
        public int getN4() {
            return dark ? Color.argb(0x73, 0xFF, 0xFF, 0xFF) : Color.argb(0x73, 0x00, 0x00, 0x00);
        }
    }
}
