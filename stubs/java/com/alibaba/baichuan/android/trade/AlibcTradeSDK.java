/*
 * Stand-in for Alibaba Baichuan trade SDK (not served): com.alibaba.baichuan.android.trade.AlibcTradeSDK.
 * Keeps the settings the app passes. asyncInit has only local state to set up, so it reports
 * success once that is done; no key is checked.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    private static boolean initialized;
    private static String channelType;
    private static String channel;
    private static String isvVersion;
    private static boolean syncForTaoke;

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setChannel(String type, String channelName) {
        channelType = type;
        channel = channelName;
    }

    public static void setISVVersion(String version) {
        isvVersion = version;
    }

    /** Stores the flag and reports that it was taken. */
    public static boolean setSyncForTaoke(boolean sync) {
        syncForTaoke = sync;
        return true;
    }
}
