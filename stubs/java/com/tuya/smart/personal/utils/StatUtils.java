/*
 * Stand-in for Tuya's personal bundle (not served): StatUtils: usage statistics; the stand-in
 * sends nothing and only logs the event name.
 */
package com.tuya.smart.personal.utils;

import android.util.Log;

public class StatUtils {
    public static void event(String eventName) {
        Log.d("StatUtils", "event " + eventName);
    }
}
