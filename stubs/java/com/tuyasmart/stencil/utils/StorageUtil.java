/*
 * Stand-in for Tuya's SDK (not served): the bundles' storage folder (the app's files folder), ending with a separator;
 * the cache folders, and the size of a list of folders as text.
 */
package com.tuyasmart.stencil.utils;

import android.content.Context;

import com.tuya.smart.sdk.TuyaSdk;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class StorageUtil {
    public static String getStoragePath() {
        Context context = TuyaSdk.getApplication();
        File dir = context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getFilesDir();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The app's cache folder (the temp folder when no app is set). */
    public static String getCachePath() {
        Context context = TuyaSdk.getApplication();
        File dir = context == null ? new File(System.getProperty("java.io.tmpdir")) : context.getCacheDir();
        return dir.getAbsolutePath();
    }

    /** The external cache folder when there is one, else the internal one; with a name, its sub folder. */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return uniqueName == null || uniqueName.isEmpty() ? dir : new File(dir, uniqueName);
    }

    /** Total size of the files under the paths (missing ones count 0), as "0B", "12.3KB", "4.5MB" or "1.2GB". */
    public static String getFolderSize(List<String> paths) {
        long total = 0;
        if (paths != null) {
            for (String path : paths) {
                if (path != null) {
                    total += sizeOf(new File(path));
                }
            }
        }
        if (total < 1024) {
            return total + "B";
        }
        double size = total / 1024.0;
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
