/*
 * Shows and cancels a single high-priority status notification. On its first call, showNotify
 * fetches the NotificationManager and, on Android 8.0 and later, registers the channel. It then
 * rebuilds the notification with the given text and posts it under a fixed id, so each call
 * replaces the previous one. closeNotify cancels that same id and does nothing if nothing was ever
 * shown.
 */
package com.tuya.smart.nearunlock.manager;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tuya.smart.nearunlock.R;
import com.tuya.smart.nearunlock.receiver.BleUnLockIBeaconScanReceiver;
import com.tuya.smart.sdk.TuyaSdk;

public class FindNotifyInstance {
    private static FindNotifyInstance findNotifyInstance = new FindNotifyInstance();
    private static final String TAG = "NearUnlock_" + FindNotifyInstance.class.getSimpleName();
    private static final String NOTIFICATION_CANCEL_ID = "tuya_common";
    private Notification notification;
    private NotificationManager notificationManager;
    private static final int NOTIFICATION_ID = 12001;

    private FindNotifyInstance() {
    }

    @SuppressLint("WrongConstant")
    private void assembleNotification() {
        notificationManager = (NotificationManager) TuyaSdk.getApplication()
                .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; below that, the builder's priority alone sets how the
        // notification is presented.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CANCEL_ID,
                    TuyaSdk.getApplication().getString(R.string.push_channel_common), importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public static FindNotifyInstance getInstance() {
        return findNotifyInstance;
    }

    @SuppressLint("WrongConstant")
    private void notificationBuilder(Context context, String message) {
        // Tapping or swiping away the notification sends a CANCEL_NOTIFY broadcast to the scan
        // receiver. The explicit component and package set where that broadcast goes.
        Intent intent = new Intent(context, BleUnLockIBeaconScanReceiver.class);
        intent.setAction("CANCEL_NOTIFY");
        intent.setPackage(context.getPackageName());
        PendingIntent pi;
        // Android 12 and later need an explicit mutability flag on every PendingIntent. Request
        // code 1 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent rather than
        // create new ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CANCEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_launcher_48)
                .setContentIntent(pi)
                .setDeleteIntent(pi)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_CALL)
                .setContentText(message)
                .setWhen(System.currentTimeMillis());
        notification = builder.build();
    }

    private void showNotification() {
        // The fixed id 12001 means a new message overwrites any notification still showing instead
        // of stacking beside it.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void closeNotify() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    public void showNotify(String msg) {
        // A null manager marks the first call, so channel setup runs once per instance.
        if (notificationManager == null) {
            assembleNotification();
        }
        notificationBuilder(TuyaSdk.getApplication().getApplicationContext(), msg);
        showNotification();
    }
}
