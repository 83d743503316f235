/*
 * Stand-in for Tuya's SDK (not served): the base SDK's application.
 */
package com.tuya.smart.sdk;

import android.app.Application;

public class TuyaBaseSdk {
    public static Application getApplication() {
        return TuyaSdk.getApplication();
    }
}
