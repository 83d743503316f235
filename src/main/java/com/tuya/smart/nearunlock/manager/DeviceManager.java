/*
 * Caches one device handle per device id in a process-wide enum singleton. getDevice creates a
 * handle through the home SDK on the first request for an id and reuses it after that.
 * unregisterDevListener drops the cached handle and detaches its listener, so a later getDevice
 * builds a fresh one.
 */
package com.tuya.smart.nearunlock.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DeviceManager {
    INSTANCE;

    private final Map<String, ITuyaDevice> deviceMap = new ConcurrentHashMap<>();

    @Nullable
    public ITuyaDevice getDevice(@NonNull String devId) {
        if (devId == null) {
            return null;
        }
        ITuyaDevice tuyaDevice = deviceMap.get(devId);
        if (tuyaDevice == null) {
            tuyaDevice = TuyaHomeSdk.newDeviceInstance(devId);
            deviceMap.put(devId, tuyaDevice);
        }
        return tuyaDevice;
    }

    @Nullable
    public ITuyaDevice unregisterDevListener(String devId) {
        if (devId == null) {
            return null;
        }
        ITuyaDevice tuyaDevice = deviceMap.remove(devId);
        if (tuyaDevice != null) {
            tuyaDevice.unRegisterDevListener();
        }
        return tuyaDevice;
    }
}
