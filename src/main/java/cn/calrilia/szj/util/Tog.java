/*
 * The app's logger: writes debug, info and error lines to logcat under the tag "Tog" (or a given
 * tag), turns objects into readable text (JSON for beans, the message for exceptions) and
 * formats messages with String.format.
 */
package cn.calrilia.szj.util;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Locale;

public class Tog {
    private static final String TAG = "Tog";
    private static final Gson GSON = new Gson();

    private Tog() {
    }

    public static void debug(Object msg) {
        Log.d(TAG, stringify(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, stringify(msg));
    }

    /** Formats the message with String.format, e.g. ("loop:%s", 3) logs "loop:3". */
    public static void debugFormat(String tag, String format, Object... args) {
        Log.d(tag, String.format(Locale.getDefault(), format, args));
    }

    public static void info(Object msg) {
        Log.i(TAG, stringify(msg));
    }

    /** Logs the message, or the exception with its stack trace. */
    public static void error(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, stringify(msg), (Throwable) msg);
        } else {
            Log.e(TAG, stringify(msg));
        }
    }

    public static void error(String tag, Object msg) {
        Log.e(tag, stringify(msg));
    }

    /** Text for a log line: strings as they are, exceptions as class and message, beans as JSON. */
    public static String stringify(Object obj) {
        if (obj == null) {
            return "null";
        }
        if (obj instanceof CharSequence || obj instanceof Number || obj instanceof Boolean) {
            return obj.toString();
        }
        if (obj instanceof Throwable) {
            return obj.getClass().getSimpleName() + ": " + ((Throwable) obj).getMessage();
        }
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException | StackOverflowError e) {
            return String.valueOf(obj);
        }
    }
}
