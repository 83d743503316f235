/*
 * Stand-in for Tuya's SDK (not served): SettingValues, the near-unlock settings of one lock, kept
 * in the app's preferences: geofence on/off, active time and signal strength.
 */
package com.tuya.smart.nearunlock.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

public class SettingValues {
    private final SharedPreferences prefs;

    private SettingValues(String devId) {
        prefs = TuyaSdk.getApplication().getSharedPreferences("near_unlock_" + devId, Context.MODE_PRIVATE);
    }

    public static SettingValues newInstance(String devId) {
        return new SettingValues(devId);
    }

    public void setOpenGeoFence(boolean open) {
        prefs.edit().putBoolean("open_geofence", open).apply();
    }

    public void setActiveTime(int activeTime) {
        prefs.edit().putInt("active_time", activeTime).apply();
    }

    public void setRssi(int rssi) {
        prefs.edit().putInt("rssi", rssi).apply();
    }
}
