/*
 * Opens a downloaded file when its notification is tapped, taking the file path from the
 * broadcast's "path" extra. The file opens only if read-external-storage permission is granted and
 * FileUtils can build an intent for that path; otherwise nothing happens.
 */
package cn.calrilia.szj.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.calrilia.szj.util.FileUtils;

/**
 * 点击通知，广播接收器打开文件
 */
public class OpenFileReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String path = intent.getStringExtra("path");
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission == PackageManager.PERMISSION_GRANTED) {
                Intent resultIntent = FileUtils.getOpenFileIntent(path);
                if (resultIntent != null) {
                    // A receiver context has no task of its own, so the new-task flag is needed to
                    // start an activity from it.
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(resultIntent);
                }
            }
        } catch (Exception e) {
            // Any failure, such as no app being able to handle the intent, is printed and the tap
            // does nothing.
            e.printStackTrace();
        }
    }
}
