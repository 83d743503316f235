/*
 * Stand-in for Tuya's SDK (not served): ActivityUtils: closes a page; the animation type only
 * chooses between no animation (0) and a fade.
 */
package com.tuyasmart.stencil.utils;

import android.app.Activity;

public class ActivityUtils {
    public static void back(Activity activity, int animType) {
        if (activity == null) {
            return;
        }
        if (!activity.isFinishing()) {
            activity.finish();
        }
        if (animType == 0) {
            activity.overridePendingTransition(0, 0);
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
