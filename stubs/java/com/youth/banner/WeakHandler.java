/*
 * Stand-in for banner 1.x (com.youth.banner, not served): WeakHandler.
 * Posts runnables to the main thread and removes them again; used for banner auto-play timing.
 */
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public final boolean post(Runnable r) {
        return handler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    /** Removes every pending runnable posted with the token; a null token removes all. */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
