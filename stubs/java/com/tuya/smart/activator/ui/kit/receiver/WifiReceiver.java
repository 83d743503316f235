/*
 * Stand-in for Tuya's SDK (not served): posts Wi-Fi changes to the auto-scan state: 0 disabled, 1 not connected, 3 connected
 * without a stored password, 2 connected with one.
 */
package com.tuya.smart.activator.ui.kit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;
import com.tuya.smart.android.common.utils.WiFiUtil;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;

public class WifiReceiver extends BroadcastReceiver {
    private AutoScanViewModel model;

    public void setModel(AutoScanViewModel model) {
        this.model = model;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (model == null) {
            return;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null || !manager.isWifiEnabled()) {
            model.getWifiState().postValue(0);
            return;
        }
        WifiInfo info = manager.getConnectionInfo();
        if (info == null || info.getNetworkId() == WifiConfiguration.INVALID_NETWORK_ID) {
            model.getWifiState().postValue(1);
            return;
        }
        String ssid = WiFiUtil.getCurrentSSID(context);
        String pwd = TYSecurityPreferenceGlobalUtil.getString("TY_AUTOSCAN_WIFI_PASSWD" + ssid);
        if (TextUtils.isEmpty(pwd)) {
            pwd = TYSecurityPreferenceGlobalUtil.getString("TY_WIFI_PASSWD" + ssid);
        }
        model.getWifiState().postValue(TextUtils.isEmpty(pwd) ? 3 : 2);
    }
}
