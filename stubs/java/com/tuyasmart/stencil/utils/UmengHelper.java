/*
 * Stand-in for Tuya's SDK (not served): UmengHelper: analytics events; the stand-in sends nothing
 * and only logs the event name.
 */
package com.tuyasmart.stencil.utils;

import android.content.Context;
import android.util.Log;

public class UmengHelper {
    public static void event(Context context, String eventId) {
        Log.d("UmengHelper", "event " + eventId);
    }
}
