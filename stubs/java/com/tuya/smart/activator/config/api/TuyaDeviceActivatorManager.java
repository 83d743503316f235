/*
 * Stand-in for Tuya's SDK (not served): the pairing bundle's entry. Starting it remembers the home new devices join and opens the
 * device discovery page; the listener is told of devices the bundle adds.
 */
package com.tuya.smart.activator.config.api;

import android.app.Activity;

import com.tuya.smart.activator.auto.ui.discover.activity.TyDeviceDiscoverActivity;

import java.util.Collections;

public class TuyaDeviceActivatorManager {
    private static long homeId;
    private static ITuyaDeviceActiveListener listener;

    public static void startDeviceActiveAction(Activity activity, long homeId) {
        TuyaDeviceActivatorManager.homeId = homeId;
        if (activity != null) {
            TyDeviceDiscoverActivity.startDiscoverAction(activity);
        }
    }

    public static void setListener(ITuyaDeviceActiveListener activeListener) {
        listener = activeListener;
    }

    /** The home that devices paired through the bundle join. */
    public static long getHomeId() {
        return homeId;
    }

    /** Tells the listener a device was added. */
    public static void notifyDeviceAdded(String devId) {
        if (listener != null && devId != null) {
            listener.onDevicesAdd(Collections.singletonList(devId));
            listener.onRoomDataUpdate();
        }
    }
}
