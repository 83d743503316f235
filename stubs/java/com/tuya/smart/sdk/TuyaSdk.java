/*
 * Stand-in for Tuya's SDK (not served): the SDK's application and event bus.
 */
package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.StandInCloud;

public class TuyaSdk {
    private static final TuyaEventBus EVENT_BUS = new TuyaEventBus();

    public static void setApplication(Application application) {
        StandInCloud.get().setApplication(application);
    }

    public static Application getApplication() {
        return StandInCloud.get().getApplication();
    }

    public static TuyaEventBus getEventBus() {
        return EVENT_BUS;
    }
}
