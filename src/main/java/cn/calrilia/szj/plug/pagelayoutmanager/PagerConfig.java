/*
 * Holds process-wide static settings for the paged grid layout: a debug flag (off by default), a
 * maximum count of 1000 and a scroll speed of 60. Every user of the class shares these values, and
 * any setter changes them for all.
 */
package cn.calrilia.szj.plug.pagelayoutmanager;

public class PagerConfig {
    private static final String TAG = "PagerGrid";
    private static int maxCount = 1000;
    private static boolean debug = false;
    private static float scrollSpeed = 60f;

    public static void setDebug(boolean debug) {
        PagerConfig.debug = debug;
    }

    public static float getScrollSpeed() {
        return scrollSpeed;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    public static void log(String logStr) {
        if (!isDebug()) {
            return;

        }


    }

    /**
     * The setters do no range checks, so any value, zero or negative included, is stored as given.
     */
    public static void setMaxCount(int maxCount) {
        PagerConfig.maxCount = maxCount;
    }

    public static void setScrollSpeed(float scrollSpeed) {
        PagerConfig.scrollSpeed = scrollSpeed;
    }

    public static void logInfo(String logInfo) {
        if (!isDebug()){
            return;

        }

    }
}
