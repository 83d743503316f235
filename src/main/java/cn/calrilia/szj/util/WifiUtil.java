/*
 * Wi-Fi facts for the router screens: the current connection's signal strength as text (e.g.
 * "-55dBm") and whether location services are on (needed for Wi-Fi scans and device pairing).
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtil {
    private final Context context;

    public WifiUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The RSSI of the current Wi-Fi connection, e.g. "-55dBm"; "--" without a connection. */
    public String getSignalStrength() {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            return "--";
        }
        return info.getRssi() + "dBm";
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
