/*
 * Stand-in for Tuya's SDK (not served): BleUnLockIBeaconScanReceiver, receives the near-unlock
 * notification's tap or dismissal (CANCEL_NOTIFY) and closes the notification.
 */
package com.tuya.smart.nearunlock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.nearunlock.manager.FindNotifyInstance;

public class BleUnLockIBeaconScanReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("CANCEL_NOTIFY".equals(intent.getAction())) {
            FindNotifyInstance.getInstance().closeNotify();
        }
    }
}
