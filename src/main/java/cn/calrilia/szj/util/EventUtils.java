/*
 * Upload speed meter: upload code reports each chunk it sends with sendEvent(bytes); the
 * bytes counted within one second become uploadSpeed (bytes per second) for the backup screen.
 */
package cn.calrilia.szj.util;

import android.os.SystemClock;

public class EventUtils {
    /** Bytes sent during the last whole second. */
    public static volatile double uploadSpeed;

    private static long windowStart;
    private static long windowBytes;

    private EventUtils() {
    }

    public static synchronized void sendEvent(long bytes) {
        long now = SystemClock.elapsedRealtime();
        if (windowStart == 0) {
            windowStart = now;
        }
        long elapsed = now - windowStart;
        if (elapsed >= 1000) {
            uploadSpeed = windowBytes * 1000.0 / elapsed;
            windowStart = now;
            windowBytes = 0;
        }
        windowBytes += bytes;
    }
}
