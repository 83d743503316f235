/*
 * App-wide constants: the colour values (ARGB ints, passed straight to setTextColor and
 * setBackgroundColor) that code applies at run time, and the directory downloads are saved to.
 */
package cn.calrilia.szj.config;

import android.os.Environment;

import java.io.File;

public class Config {

    public interface Colors {
        /** Theme colour: focused input lines, enabled "get code" text. */
        int PRIMARY = 0xFF2BC0A0;
        /** Input line without focus. */
        int LINE_NORMAL = 0xFFE5E5E5;
        /** Text of a disabled action, e.g. "get code" during the countdown. */
        int DISABLED = 0xFFB0BCD3;
        /** Title bar text on a white bar. */
        int TITLE_TEXT = 0xFF333333;
        /** List and wheel dividers. */
        int DIVIDER = 0xFFEEEEEE;
        /** Translucent overlay behind the guide hints. */
        int GUIDE_BACKGROUND = 0xB3000000;
        /** Device state labels. */
        int ONLINE = 0xFF2BC0A0;
        int OFFLINE = 0xFF999999;
    }

    public interface Path {
        /** Downloaded pictures go to the public pictures folder, in the app's own sub-folder. */
        String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + "szj";
    }
}
