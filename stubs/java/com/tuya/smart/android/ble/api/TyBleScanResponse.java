/*
 * Stand-in for Tuya's SDK (not served): receives a Bluetooth scan result (null when nothing was found).
 */
package com.tuya.smart.android.ble.api;

public interface TyBleScanResponse {
    void onResult(ScanDeviceBean bean);
}
