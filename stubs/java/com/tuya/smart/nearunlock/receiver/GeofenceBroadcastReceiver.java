/*
 * Stand-in for Tuya's SDK (not served): GeofenceBroadcastReceiver, receives lock geofence
 * transitions from the location service; the stand-in only logs which locks' fences were entered
 * or left.
 */
package com.tuya.smart.nearunlock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.tuya.smart.nearunlock.util.LockGeoFenceUtil;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "GeofenceBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) {
            return;
        }
        boolean enter = event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER;
        for (Geofence geofence : event.getTriggeringGeofences()) {
            Object devId = LockGeoFenceUtil.splitRequestId(geofence.getRequestId()).get("DEV_ID_KEY");
            Log.i(TAG, (enter ? "entered" : "left") + " geofence of lock " + devId);
        }
    }
}
