/*
 * Stand-in for Tuya's SDK (not served): the device plugin (device cache lookups).
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.TuyaHomeData;

public interface ITuyaDevicePlugin {
    TuyaHomeData getTuyaSmartDeviceInstance();

    TuyaHomeData getDevListCacheManager();
}
