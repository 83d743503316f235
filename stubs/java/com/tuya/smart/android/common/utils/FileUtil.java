/*
 * Stand-in for Tuya's SDK (not served): FileUtil: deletes a file or a folder with all it holds.
 */
package com.tuya.smart.android.common.utils;

import java.io.File;

public class FileUtil {
    /** True when nothing is left at the path afterwards. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
