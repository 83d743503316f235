/*
 * Stand-in for Tuya's SDK (not served): told when devices are added to or removed from the current home.
 */
package com.tuya.smart.commonbiz.api;

import java.util.List;

public interface OnDeviceServiceListener {
    void onDevicesAdd(List<String> devIds, boolean flag);

    void onDeviceRemoved(String devId);
}
