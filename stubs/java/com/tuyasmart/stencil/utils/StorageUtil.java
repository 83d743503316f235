/*
 * Stand-in for Tuya's SDK (not served): the bundles' storage folder (the app's files folder), ending with a separator.
 */
package com.tuyasmart.stencil.utils;

import android.content.Context;

import com.tuya.smart.sdk.TuyaSdk;

import java.io.File;

public class StorageUtil {
    public static String getStoragePath() {
        Context context = TuyaSdk.getApplication();
        File dir = context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getFilesDir();
        return dir.getAbsolutePath() + File.separator;
    }
}
