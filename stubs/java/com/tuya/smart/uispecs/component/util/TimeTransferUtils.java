/*
 * Stand-in for Tuya's SDK (not served): TimeTransferUtils: texts for a start/end time range:
 * 24-hour "HH:mm" to 12-hour form, a "next day" mark when the range passes midnight, and a time
 * zone as "GMT+08:00".
 */
package com.tuya.smart.uispecs.component.util;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

public class TimeTransferUtils {

    /** "13:05" gives "下午 1:05", "00:30" gives "上午 12:30"; a malformed time comes back as given. */
    public static String twentyfourTo12(String time) {
        int[] hm = parse(time);
        if (hm == null) {
            return time;
        }
        int twelve = hm[0] % 12 == 0 ? 12 : hm[0] % 12;
        return (hm[0] < 12 ? "上午 " : "下午 ") + twelve + String.format(Locale.US, ":%02d", hm[1]);
    }

    /** "次日" when end is not after start (the range runs into the next day), else "". */
    public static String judgeDay(Context context, String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        if (s == null || e == null) {
            return "";
        }
        return e[0] * 60 + e[1] <= s[0] * 60 + s[1] ? "次日" : "";
    }

    /** The zone's current offset as "GMT+08:00"; a null or empty id means the device zone. */
    public static String displayTimeZone(String timeZoneId) {
        TimeZone zone = timeZoneId == null || timeZoneId.isEmpty()
                ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
        int minutes = zone.getOffset(System.currentTimeMillis()) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }

    private static int[] parse(String time) {
        if (time == null) {
            return null;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 2) {
            return null;
        }
        try {
            int h = Integer.parseInt(parts[0].trim());
            int m = Integer.parseInt(parts[1].trim());
            if (h < 0 || h > 23 || m < 0 || m > 59) {
                return null;
            }
            return new int[]{h, m};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
