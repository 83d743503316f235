/*
 * Stand-in for Tuya's SDK (not served): a Bluetooth device seen by a scan.
 */
package com.tuya.smart.android.ble.api;

public class ScanDeviceBean {
    private String uuid;
    private String configType;
    private String name;

    public ScanDeviceBean(String uuid, String configType, String name) {
        this.uuid = uuid;
        this.configType = configType;
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getConfigType() {
        return configType;
    }

    public String getName() {
        return name;
    }
}
