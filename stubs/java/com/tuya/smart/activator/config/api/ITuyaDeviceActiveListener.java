/*
 * Stand-in for Tuya's SDK (not served): told by the pairing bundle about added devices, room changes and panel requests.
 */
package com.tuya.smart.activator.config.api;

import java.util.List;

public interface ITuyaDeviceActiveListener {
    void onDevicesAdd(List<String> devIds);

    void onRoomDataUpdate();

    void onOpenDevicePanel(String devId);
}
