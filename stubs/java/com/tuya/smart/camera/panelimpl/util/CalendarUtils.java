/*
 * Stand-in for Tuya's SDK (not served): CalendarUtils, day strings of the playback calendar. A day
 * string is the year, month and day as "yyyyMMdd"; separators such as "2024-03-05" are accepted
 * when reading one. A string that holds no such date reads as 0.
 */
package com.tuya.smart.camera.panelimpl.util;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CalendarUtils {
    /** The digits of a day string; null unless there are eight of them. */
    private static String digits(String day) {
        if (day == null) {
            return null;
        }
        String digits = day.replaceAll("[^0-9]", "");
        return digits.length() == 8 ? digits : null;
    }

    public static int getYear(String day) {
        String digits = digits(day);
        return digits == null ? 0 : Integer.parseInt(digits.substring(0, 4));
    }

    public static int getMonth(String day) {
        String digits = digits(day);
        return digits == null ? 0 : Integer.parseInt(digits.substring(4, 6));
    }

    public static int getDay(String day) {
        String digits = digits(day);
        return digits == null ? 0 : Integer.parseInt(digits.substring(6, 8));
    }

    /** Today in the given time zone as "yyyyMMdd". */
    public static String getCurrentDayString(TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone == null ? TimeZone.getDefault() : timeZone);
        return String.format(Locale.US, "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
