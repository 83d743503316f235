/*
 * Stand-in for Tuya's SDK (not served): one device's instance.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    void renameDevice(String name, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void publishDps(String dps, IResultCallback callback);

    void unRegisterDevListener();
}
