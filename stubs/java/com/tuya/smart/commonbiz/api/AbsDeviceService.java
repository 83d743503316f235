/*
 * Stand-in for Tuya's SDK (not served): the bundles' device service (listeners of device changes; no implementation is registered
 * in the stand-in).
 */
package com.tuya.smart.commonbiz.api;

public abstract class AbsDeviceService {
    public abstract void registerDeviceServiceListener(OnDeviceServiceListener listener);

    public abstract void unregisterDeviceServiceListener(OnDeviceServiceListener listener);
}
