/*
 * Stand-in for Tuya's SDK (not served): ITuyaGroup: one group instance: set its devices, add or remove one.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaGroup {
    void updateDeviceList(java.util.List<String> devIds, IResultCallback callback);

    void addDevice(String devId, IResultCallback callback);

    void removeDevice(String devId, IResultCallback callback);
}
