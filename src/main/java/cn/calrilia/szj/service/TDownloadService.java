/*
 * A bound service that downloads files through TDownloadUtil and mirrors their progress in a
 * single notification with id 1. Clients bind to get a DownloadBinder, then call download with a
 * URL, a target path and a listener. Each download callback is forwarded to that listener and also
 * updates the notification. On success, the notification gets a tap action that broadcasts the
 * file path to OpenFileReceiver. The notification manager and builder are created on the first
 * download and then reused by every later download and by cancelNotification.
 */
package cn.calrilia.szj.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.receiver.OpenFileReceiver;
import cn.calrilia.szj.util.TDownloadUtil;
import cn.calrilia.szj.util.callback.OnDownloadListener;

import java.io.File;

import okhttp3.Call;

public class TDownloadService extends Service {

    private NotificationManager notificationManager;
    private Notification.Builder notificationBuilder;
    /**
     * 该集合存放所有的请求call，方便取消请求
     */
    private ArrayMap<String, Call> downloadCalls = new ArrayMap<>();


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Each bind returns a new binder, but all of them act on this same service instance.
        return new DownloadBinder();
    }

    public class DownloadBinder extends Binder {

        public void download(String url, String path, OnDownloadListener listener) {

            TDownloadService.this.download(url, path, listener);
        }


        /**
         * 取消下载
         */
        public void cancelDownload(String url) {
            TDownloadService.this.cancelDownload(url);
        }

        /**
         * 取消通知
         */
        public void cancelNotification() {
            if (notificationManager != null) {
                // Id 1 is the only id used for download notifications, so this clears whichever
                // one is showing.
                notificationManager.cancel(1);
            }
        }

    }


    /**
     * 显示进度的通知
     */
    private void showNotification() {
        // Both fields are set together here, so after the first call the setup is skipped; the
        // existing builder is reset to the in-progress state, built and posted again.
        if (notificationManager == null && notificationBuilder == null) {
            notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationBuilder = new Notification.Builder(MyApplication.getInstance());
            // Notification channels exist from Android 8.0 (API 26); on older versions the builder
            // is used without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager != null) {
                    String channelID = "cn.calrilia.szj";
                    String channelNAME = "下载及更新";
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel channel = new NotificationChannel(channelID, channelNAME, importance);
                    channel.canBypassDnd();//可否绕过，请勿打扰模式
                    channel.canShowBadge();//桌面launcher消息角标
                    channel.enableLights(true);//是否会闪光
                    channel.setBypassDnd(true);//可否绕过，请勿打扰模式
                    // Secret visibility keeps these notifications off the lock screen.
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
                    channel.setLightColor(Color.GREEN);//指定闪光是的灯光颜色
                    notificationManager.createNotificationChannel(channel);//向系统注册通道,注册后不能改变
                    notificationBuilder.setChannelId(channelID);
                }
            }
        }
        notificationBuilder.setContentTitle("正在下载...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(false)
                .setContentIntent(null)
                .setContentText("下载进度:0%")
                .setProgress(100, 0, false);
        Notification notification = notificationBuilder.build();
        // Posting with id 1 replaces any earlier download notification.
        notificationManager.notify(1, notification);
    }


    public void download(final String url, final String filePath, final OnDownloadListener listener) {
        showNotification();
        downloadCalls.put(url, TDownloadUtil.download(url, filePath, new OnDownloadListener() {
            @Override
            public void onDownloadFailed(Call call, Exception e) {
                downloadCalls.remove(url);
                // The caller's listener is told of the failure before the notification switches to
                // the failure text.
                listener.onDownloadFailed(call, e);
                //修改通知栏状态

                notificationBuilder.setContentTitle("下载失败")
                        .setContentText("请稍后再试")
                        .setAutoCancel(true);
                notificationManager.notify(1, notificationBuilder.build());

            }

            @Override
            public void onDownloadSuccess(File file) {
                //修改通知栏状态

                Intent intent = new Intent(MyApplication.getInstance(), OpenFileReceiver.class);
                intent.putExtra("path", file.getAbsolutePath());
                // The request code changes every 100 seconds: 12345678900000 ms gives 123456789.
                // Successes within the same window share that code, and FLAG_UPDATE_CURRENT makes
                // the PendingIntent carry the newest path.
                int requestCode = (int) (System.currentTimeMillis() / 100000);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                        requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pendingIntent)
                        .setContentTitle("下载完成")
                        .setContentText("点击安装/查看")
                        .setAutoCancel(true);
                notificationManager.notify(1, notificationBuilder.build());
                //移除请求
                downloadCalls.remove(url);
                // The listener hears of success only after the notification has been updated and
                // the URL removed.
                listener.onDownloadSuccess(file);
            }

            @Override
            public void onDownloading(int progress) {
                listener.onDownloading(progress);
                //更改进度
                notificationBuilder.setContentText(String.format("下载进度:%s%%", progress))
                        .setProgress(100, progress, false);
                notificationManager.notify(1, notificationBuilder.build());
            }
        }));
    }


    /**
     * 取消下载
     *
     * @param downloadUrl
     */
    private void cancelDownload(String downloadUrl) {
        // A null URL or map makes cancelling a no-op; otherwise the URL entry is removed even when
        // no call was stored for it.
        if (downloadUrl != null && downloadCalls != null) {
            Call call = downloadCalls.get(downloadUrl);
            if (call != null) {
                call.cancel();//取消下载
            }
            downloadCalls.remove(downloadUrl);
        }
    }


}
