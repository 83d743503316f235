/*
 * Stand-in for Tuya's SDK (not served): the device plugin (device cache lookups, group instances).
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.StandInGroup;
import com.tuya.smart.home.sdk.TuyaHomeData;
import com.tuya.smart.sdk.api.ITuyaWifiGroup;
import com.tuya.smart.sdk.api.ITuyaZigbeeGroup;

public interface ITuyaDevicePlugin {
    TuyaHomeData getTuyaSmartDeviceInstance();

    TuyaHomeData getDevListCacheManager();

    /** A Zigbee group instance not yet tied to a cloud group (works on gateway local groups). */
    default ITuyaZigbeeGroup newZigbeeGroupInstance() {
        return new StandInGroup(0);
    }

    default ITuyaZigbeeGroup newZigbeeGroupInstance(long groupId) {
        return new StandInGroup(groupId);
    }

    default ITuyaWifiGroup newWifiGroupInstance() {
        return new StandInGroup(0);
    }

    default ITuyaWifiGroup newWifiGroupInstance(long groupId) {
        return new StandInGroup(groupId);
    }
}
