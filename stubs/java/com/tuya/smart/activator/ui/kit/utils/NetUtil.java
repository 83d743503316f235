/*
 * Stand-in for Tuya's SDK (not served): NetUtil: tells whether Wi-Fi is switched off and whether
 * the device is connected to a Wi-Fi network, read from the system's Wi-Fi and connectivity services.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetUtil {
    /** True when the Wi-Fi radio is off (or the device has no Wi-Fi service). */
    public static boolean isWifiDisabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null || !wifiManager.isWifiEnabled();
    }

    /** True when a Wi-Fi network is connected. */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }
}
