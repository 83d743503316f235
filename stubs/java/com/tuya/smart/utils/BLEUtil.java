/*
 * Stand-in for Tuya's SDK (not served): whether Bluetooth is switched on.
 */
package com.tuya.smart.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

public class BLEUtil {
    public static boolean checkBLEEnabled(Activity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
