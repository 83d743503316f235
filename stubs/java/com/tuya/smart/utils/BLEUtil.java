/*
 * Stand-in for Tuya's SDK (not served): whether Bluetooth is switched on.
 */
package com.tuya.smart.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

public class BLEUtil {
    public static boolean checkBLEEnabled(Activity activity) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Like checkBLEEnabled(Activity), and asks the user to switch Bluetooth on when it is off. */
    public static boolean checkBLEEnabled(Activity activity, int requestCode) {
        boolean enabled = checkBLEEnabled(activity);
        if (!enabled && activity != null && BluetoothAdapter.getDefaultAdapter() != null) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
        }
        return enabled;
    }
}
