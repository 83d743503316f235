/*
 * Turns Bluetooth, location and Wi-Fi readiness into small integer codes and keeps an
 * AutoScanViewModel informed of them. The static getters compute a code on demand. checkPermission
 * posts the Bluetooth and Wi-Fi codes to the model once. The register methods attach broadcast
 * receivers that hold the same model, so later system changes reach it. Each register call must be
 * paired with its unregister call on the same Activity.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;
import com.tuya.smart.activator.ui.kit.receiver.BluetoothReceiver;
import com.tuya.smart.activator.ui.kit.receiver.GpsReceiver;
import com.tuya.smart.activator.ui.kit.receiver.WifiReceiver;
import com.tuya.smart.activator.ui.kit.utils.wifiutil.Wifi;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.utils.BLEUtil;

public class PermissionAndReciverUtil {
    /**
     * Each receiver is created once per instance, so the unregister calls pass the same object the
     * register calls attached.
     */
    private BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
    private WifiReceiver wifiReceiver = new WifiReceiver();
    private GpsReceiver gpsReceiver = new GpsReceiver();
    Activity act;
    AutoScanViewModel model;

    public PermissionAndReciverUtil(Activity act, AutoScanViewModel model) {
        this.act = act;
        this.model = model;
    }

    /**
     * Code layout: 0 means BLEUtil.checkBLEEnabled is false and isBleSupported is false, 3 means
     * disabled but supported, 1 means enabled but not supported, 2 means both true. On API 31 and
     * above, isBleSupported reflects the nearby-device permissions, so 3 means Bluetooth is off
     * with permissions granted. Below API 31 it can show a toast as a side effect.
     */
    public static int getBleState(Activity act) {
        return !BLEUtil.checkBLEEnabled(act) ? (!PermissionUtil.isBleSupported(act) ? 0 : 3) :
                !PermissionUtil.isBleSupported(act) ? 1 : 2;
    }

    /**
     * Same layout as getBleState, with provider state in place of Bluetooth and fine-location
     * permission in place of support: 0 off and no permission, 3 off with permission, 1 on without
     * permission, 2 on with permission.
     */
    public static int getLocationState(Activity act) {
        return !gpsIsOpen(act) ? (!gpsIsPermission(act) ? 0 : 3) :
                !gpsIsPermission(act) ? 1 : 2;
    }


    /**
     * Returns 0 when Wi-Fi is disabled, 1 when it is enabled but not connected, 3 when it is
     * connected but no password is stored for the current SSID, and 2 when one is stored.
     */
    public static int getWifiState(Activity act) {
        if (NetUtil.isWifiDisabled(act)) {
            return 0;
        } else {
            if (NetUtil.isWifiConnected(act)) {
                // The preference key is a prefix plus the current SSID, so each network has its
                // own entry. The auto-scan key is tried first and the general key is the fallback.
                // A value stored under either key yields 2.
                String pwdReal = TYSecurityPreferenceGlobalUtil.getString("TY_AUTOSCAN_WIFI_PASSWD" + Wifi.INSTANCE.getCurrentSsid());
                if (TextUtils.isEmpty(pwdReal)) {
                    pwdReal = TYSecurityPreferenceGlobalUtil.getString("TY_WIFI_PASSWD" + Wifi.INSTANCE.getCurrentSsid());
                }
                if (TextUtils.isEmpty(pwdReal)) {
                    return 3;
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        }
    }

    /**
     * Counts location as on if either the GPS or the network provider is enabled. Any exception,
     * such as a missing LocationManager, makes it report false.
     */
    public static boolean gpsIsOpen(Context context) {
        try {
            LocationManager locationManager = ((LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE));
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            return gps || network;
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean gpsIsPermission(Context activity) {
        return PermissionUtil.checkLocationPermission(activity);
    }


    public void checkPermission() {
        //1。ble
        int bleState = PermissionAndReciverUtil.getBleState(act);
        // Only the Bluetooth and Wi-Fi codes are posted here; the location code is not computed by
        // this method.
        model.getBluetoothState().postValue(bleState);

        //5。wifi
        int wifiState = PermissionAndReciverUtil.getWifiState(act);
        model.getWifiState().postValue(wifiState);
    }

    public void registerBlueReceiver() {
        try {
            // The model is attached before registration so the first broadcast delivered already
            // has a target.
            bluetoothReceiver.setViewModel(model);
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            act.registerReceiver(bluetoothReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerGpsReceiver() {
        try {
            gpsReceiver.setModel(model);
            IntentFilter filter = new IntentFilter();
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            act.registerReceiver(gpsReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerWifiReceiver() {
        try {
            wifiReceiver.setModel(model);
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            act.registerReceiver(wifiReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregistering a receiver that was never registered, or was already removed, throws
     * IllegalArgumentException; the catch makes repeated or unmatched calls harmless.
     */
    public void unRegisterBlueReceiver() {
        try {
            act.unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unRegisterGpsReceiver() {
        try {
            act.unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unRegisterWifiReceiver() {
        try {
            act.unregisterReceiver(wifiReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
