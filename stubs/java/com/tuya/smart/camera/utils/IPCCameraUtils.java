/*
 * Stand-in for Tuya's SDK (not served): IPCCameraUtils, where a camera's files go on the phone.
 * recordPathSupportQ gives the folder (ending in "/", created when missing) for the recordings
 * downloaded from one camera: the app's own external files folder, which needs no storage
 * permission from Android Q on, or the internal files folder when there is no external one.
 */
package com.tuya.smart.camera.utils;

import android.app.Application;

import com.tuya.smart.sdk.TuyaSdk;

import java.io.File;

public class IPCCameraUtils {
    public static String recordPathSupportQ(String devId) {
        Application application = TuyaSdk.getApplication();
        File base = null;
        if (application != null) {
            base = application.getExternalFilesDir(null);
            if (base == null) {
                base = application.getFilesDir();
            }
        }
        if (base == null) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        File dir = new File(new File(new File(base, "Camera"), "Record"), devId == null ? "unknown" : devId);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
