/*
 * Stand-in for Tuya's SDK (not served): SPHelper, each camera's local settings, kept in the app's
 * SharedPreferences file "camera_sp_<devId>". getSp is null before the SDK has an application or
 * for a null device id.
 */
package com.tuya.smart.camera.panelimpl.base.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

public class SPHelper {
    private static final SPHelper INSTANCE = new SPHelper();

    public static SPHelper getSpHelper() {
        return INSTANCE;
    }

    public DeviceSp getSp(String devId) {
        Application application = TuyaSdk.getApplication();
        if (application == null || devId == null) {
            return null;
        }
        return new DeviceSp(application.getSharedPreferences("camera_sp_" + devId, Context.MODE_PRIVATE));
    }

    /** One camera's settings. */
    public static class DeviceSp {
        private final SharedPreferences preferences;

        DeviceSp(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public int getIntValue(String key, int defaultValue) {
            return preferences.getInt(key, defaultValue);
        }
    }
}
