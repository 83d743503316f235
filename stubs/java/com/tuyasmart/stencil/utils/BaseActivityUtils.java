/*
 * Stand-in for Tuya's SDK (not served): starts and finishes bundle pages (with a request code, and optionally finishing the caller).
 */
package com.tuyasmart.stencil.utils;

import android.app.Activity;
import android.content.Intent;

public class BaseActivityUtils {
    /** Starts the page for a result when requestCode is positive; animType only picks the animation. */
    public static void startActivity(Activity activity, Intent intent, int requestCode, int animType, boolean finishCurrent) {
        if (activity == null || intent == null) {
            return;
        }
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void finishActivity(Activity activity, int animType) {
        if (activity != null) {
            activity.finish();
        }
    }
}
