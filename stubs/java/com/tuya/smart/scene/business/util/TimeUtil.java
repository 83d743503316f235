/*
 * Stand-in for Tuya's scene bundle (not served): date and repeat-day texts for scene screens.
 */
package com.tuya.smart.scene.business.util;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtil {

    public static final TimeUtil INSTANCE = new TimeUtil();
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtil() {
    }

    /** Date with year, e.g. "2024-05-01". */
    public String formatY(Context context, long time) {
        return format(time, "yyyy-MM-dd");
    }

    public String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Day of the week of a date, e.g. "周三"; month is 1-based. */
    public String formatWeekDayString(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Days of a seven-digit loop string (Sunday first), e.g. "周一 周三"; a bad string shows as is. */
    public static String getRepeatString(Context context, String loops) {
        if (loops == null || !loops.matches("[01]{7}")) {
            return loops == null ? "" : loops;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (loops.charAt(i) == '1') {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(WEEK_DAYS[i]);
            }
        }
        return out.toString();
    }
}
