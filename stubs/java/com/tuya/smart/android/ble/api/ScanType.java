/*
 * Stand-in for Tuya's SDK (not served): kinds of Bluetooth devices a scan looks for.
 */
package com.tuya.smart.android.ble.api;

public enum ScanType {
    SINGLE,
    SINGLE_QR,
    MESH,
    SIG_MESH
}
