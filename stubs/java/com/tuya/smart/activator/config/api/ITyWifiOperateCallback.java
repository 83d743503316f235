/*
 * Stand-in for Tuya's SDK (not served): receives the Wi-Fi a device should switch to.
 */
package com.tuya.smart.activator.config.api;

public interface ITyWifiOperateCallback {
    void onSuccess(String ssid, String password);

    void onCancel();
}
