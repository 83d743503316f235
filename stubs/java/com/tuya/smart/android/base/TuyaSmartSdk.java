/*
 * Stand-in for Tuya's SDK (not served): the base SDK's event bus (the same bus as TuyaSdk's).
 */
package com.tuya.smart.android.base;

import com.tuya.smart.sdk.TuyaEventBus;
import com.tuya.smart.sdk.TuyaSdk;

public class TuyaSmartSdk {
    public static TuyaEventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}
