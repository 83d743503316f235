/*
 * Stand-in for Tuya's SDK (not served): a main-thread Handler whose callback can be dropped when its owner is destroyed.
 */
package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {
    private Handler.Callback callback;

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    /** Drops pending messages and the callback. */
    public void destroy() {
        removeCallbacksAndMessages(null);
        callback = null;
    }
}
