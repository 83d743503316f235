/*
 * Date and time texts for lists and titles: day ("yyyy-MM-dd"), clock ("HH:mm"), both, online
 * or offline labels, durations and countdowns, plus same-day checks and parsing. Times given in
 * seconds (below 10^12) are read as seconds and turned into milliseconds first.
 */
package cn.calrilia.szj.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String CLOCK = "HH:mm";
    private static final String DAY_CLOCK = "yyyy-MM-dd HH:mm";
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    private DateTimeUtils() {
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(normalizeTime(time)));
    }

    /** Seconds since 1970 become milliseconds, e.g. 1600000000 gives 1600000000000. */
    public static long normalizeTime(long time) {
        return time > 0 && time < 1_000_000_000_000L ? time * 1000L : time;
    }

    public static String formatDate(long time) {
        return format(DAY, time);
    }

    public static String formatTime(long time) {
        return format(CLOCK, time);
    }

    public static String formatDateTime(long time) {
        return format(DAY_CLOCK, time);
    }

    /** "上线时间:08:30" or "离线时间:08:30". */
    public static String formatStatusTime(boolean online, long time) {
        return (online ? "上线" : "离线") + "时间:" + formatTime(time);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" into milliseconds. */
    public static long parseDate(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null", 0);
        }
        try {
            return new SimpleDateFormat(FULL, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(text).getTime();
        }
    }

    /** A duration in seconds as hours and minutes, e.g. 5400 gives "1小时30分钟", 300 "5分钟". */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }

    /** Remaining milliseconds as "HH:mm:ss", e.g. 3723000 gives "01:02:03". */
    public static String formatCountdown(long millis) {
        ArrayList<Long> parts = splitToHourMinuteSecond(millis);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", parts.get(0), parts.get(1), parts.get(2));
    }

    /** Milliseconds split into [hours, minutes, seconds]; negative values count as 0. */
    public static ArrayList<Long> splitToHourMinuteSecond(long millis) {
        long total = Math.max(0, millis) / 1000;
        ArrayList<Long> list = new ArrayList<>();
        list.add(total / 3600);
        list.add((total % 3600) / 60);
        list.add(total % 60);
        return list;
    }

    /** True when both times fall on the same calendar day. */
    public static boolean isSameDay(Long first, Long second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(normalizeTime(first));
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(normalizeTime(second));
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
