/*
 * Stand-in for JD Kepler SDK (not served): com.kepler.sdk.k, the SDK entry class under the short
 * name its callers import. asyncInitSdk only records the values it is given (no key is checked
 * and no JD service is asked) and then reports success of that local init.
 */
package com.kepler.sdk;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;

import java.util.concurrent.Callable;

public class k {
    private static Application application;
    private static String appKey;
    private static String androidId;
    private static Callable<String> oaidProvider;

    public static void asyncInitSdk(Application app, String key, String secret, String deviceAndroidId,
                                    Callable<String> oaid, AsyncInitListener listener) {
        application = app;
        appKey = key;
        androidId = deviceAndroidId;
        oaidProvider = oaid;
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
