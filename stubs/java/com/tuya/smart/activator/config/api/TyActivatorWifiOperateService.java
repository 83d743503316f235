/*
 * Stand-in for Tuya's SDK (not served): the service that changes a device's Wi-Fi (the app's pairing kit implements it).
 */
package com.tuya.smart.activator.config.api;

import android.app.Activity;

public abstract class TyActivatorWifiOperateService {
    public abstract void startWifiChangeOperate(Activity activity, String devId, ITyWifiOperateCallback callback);
}
