/*
 * Stand-in for Tuya's group bundle (not served): DialogUtils: tells why an offline device cannot
 * be moved into or out of a group.
 */
package com.tuya.smart.group.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtils {
    public static void showMeshHelpPageDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("设备离线")
                .setMessage("设备离线时无法加入或移出群组，请确认设备已通电并在网关或网络范围内后重试。")
                .setPositiveButton("我知道了", null)
                .show();
    }
}
