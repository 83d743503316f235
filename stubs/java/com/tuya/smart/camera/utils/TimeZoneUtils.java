/*
 * Stand-in for Tuya's SDK (not served): TimeZoneUtils, the time zone a camera's days are counted
 * in: the zone named by timeZoneId when one is given (an id such as "Asia/Shanghai" or
 * "GMT+08:00"), else the phone's own zone, which the stand-in's cameras share.
 */
package com.tuya.smart.camera.utils;

import android.text.TextUtils;

import java.util.TimeZone;

public class TimeZoneUtils {
    public static TimeZone getTimeZone(String timeZoneId, String devId) {
        if (!TextUtils.isEmpty(timeZoneId)) {
            return TimeZone.getTimeZone(timeZoneId);
        }
        return TimeZone.getDefault();
    }
}
