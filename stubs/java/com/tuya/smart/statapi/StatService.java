/*
 * Stand-in for Tuya's SDK (not served): the analytics service; the stand-in logs events.
 */
package com.tuya.smart.statapi;

import android.util.Log;

import java.util.Map;

public class StatService {
    public void event(String eventId) {
        Log.d("StatService", eventId);
    }

    public void event(String eventId, Map<String, String> params) {
        Log.d("StatService", eventId + " " + params);
    }

    public void eventObjectMap(String eventId, Map<String, Object> params) {
        Log.d("StatService", eventId + " " + params);
    }
}
