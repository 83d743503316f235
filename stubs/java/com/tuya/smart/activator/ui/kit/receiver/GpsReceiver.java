/*
 * Stand-in for Tuya's SDK (not served): on a location provider change, reposts the Bluetooth state (Bluetooth scanning depends on
 * location) so the auto-scan screen checks it again.
 */
package com.tuya.smart.activator.ui.kit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;

public class GpsReceiver extends BroadcastReceiver {
    private AutoScanViewModel model;

    public void setModel(AutoScanViewModel model) {
        this.model = model;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (model != null) {
            model.getBluetoothState().postValue(model.getBluetoothState().getValue());
        }
    }
}
