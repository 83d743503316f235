/*
 * Stand-in for Tuya's SDK (not served): posts Bluetooth on/off changes to the auto-scan state (2 on, 3 off).
 */
package com.tuya.smart.activator.ui.kit.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;

public class BluetoothReceiver extends BroadcastReceiver {
    private AutoScanViewModel viewModel;

    public void setViewModel(AutoScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (viewModel == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            viewModel.getBluetoothState().postValue(2);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            viewModel.getBluetoothState().postValue(3);
        }
    }
}
