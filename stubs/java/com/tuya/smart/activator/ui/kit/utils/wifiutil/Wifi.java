/*
 * Stand-in for Tuya's SDK (not served): the SSID of the Wi-Fi the phone is on.
 */
package com.tuya.smart.activator.ui.kit.utils.wifiutil;

import com.tuya.smart.android.common.utils.WiFiUtil;
import com.tuya.smart.sdk.TuyaSdk;

public class Wifi {
    public static final Wifi INSTANCE = new Wifi();

    public String getCurrentSsid() {
        return WiFiUtil.getCurrentSSID(TuyaSdk.getApplication());
    }
}
