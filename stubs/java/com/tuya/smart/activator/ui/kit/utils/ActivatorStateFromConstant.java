/*
 * Stand-in for Tuya's SDK (not served): which pairing scans the app's kit supports (Bluetooth, local gateway, Zigbee, lightning, EZ).
 */
package com.tuya.smart.activator.ui.kit.utils;

import com.tuya.smart.activator.ui.kit.constant.ActivatorContext;

public class ActivatorStateFromConstant {
    public static final ActivatorStateFromConstant INSTANCE = new ActivatorStateFromConstant();

    public boolean isSupportBleScan() {
        return ActivatorContext.INSTANCE.isSupportBluetooth();
    }

    public boolean isSupportLocalScan() {
        return true;
    }

    public boolean isSupportZigbeeScan() {
        return true;
    }

    public boolean isSupportLigthScan() {
        return false;
    }

    public boolean isSupportEZScan() {
        return true;
    }
}
