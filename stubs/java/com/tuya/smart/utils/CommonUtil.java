/*
 * Stand-in for Tuya's SDK (not served): CommonUtil: colours the status bar of a page.
 */
package com.tuya.smart.utils;

import android.app.Activity;
import android.view.Window;

public class CommonUtil {
    public static void initSystemBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }
}
