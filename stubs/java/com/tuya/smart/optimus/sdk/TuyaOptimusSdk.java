/*
 * Stand-in for Tuya's SDK (not served): starts the optional SDK modules (camera, lock, ...); the
 * stand-in keeps only the application.
 */
package com.tuya.smart.optimus.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.StandInCloud;

public class TuyaOptimusSdk {
    public static void init(Application application) {
        StandInCloud.get().setApplication(application);
    }
}
