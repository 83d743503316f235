/*
 * Downloads a file as soon as the service is created and reports progress in two ways: a
 * notification whose custom layout shows a percentage and a progress bar, and ACTION_DOWNLOAD
 * broadcasts carrying a STATUS_ code. FileDownloader drives the flow by calling onStart, then
 * onProgress repeatedly, then onSuccess or onError. onStart builds the notification and its views,
 * the later callbacks update them in place, and both end states stop the service. Binding returns
 * null, so clients only start the service and listen for the broadcasts.
 */
package cn.calrilia.szj.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

import cn.calrilia.szj.R;
import cn.calrilia.szj.config.AppConstData;
import cn.calrilia.szj.util.ApkInstaller;
import cn.calrilia.szj.util.FileDownloader;

import java.io.File;

public class DownloadService extends Service {
    /**
     * Values sent in EXTRA_STATUS; EXTRA_PROGRESS accompanies STATUS_PROGRESS, and EXTRA_FILEPATH
     * accompanies STATUS_SUCCESS.
     */
    public static final int STATUS_START = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_ERROR = 4;

    public static final String ACTION_DOWNLOAD = "cn.calrilia.szj.broadcast.ACTION_DOWNLOAD";
    public static final String EXTRA_STATUS = "cn.calrilia.szj.broadcast.EXTRA_STATUS";
    public static final String EXTRA_PROGRESS = "cn.calrilia.szj.broadcast.EXTRA_PROGRESS";
    public static final String EXTRA_FILEPATH = "cn.calrilia.szj.broadcast.EXTRA_FILEPATH";

    private NotificationManager notificationManager;
    /**
     * Built in showProgressNotification; the later callbacks skip all their work while it is null,
     * so nothing is updated or broadcast before onStart has run.
     */
    private Notification notification;
    private Notification.Builder notificationBuilder;
    private PendingIntent contentIntent;
    private RemoteViews remoteViews;

    @Override
    public void onCreate() {
        // The download begins in onCreate, so it runs once per service instance; further start
        // requests while the service lives only reach onStartCommand, which starts nothing new.
        startDownload();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startDownload() {
        System.out.println("downLoadUrl: ");
        FileDownloader fileDownloader = FileDownloader.create(DownloadService.this);
        // FileDownloader receives the value returned by AppConstData.getSharedToken() and reports
        // back only through the callbacks below.
        fileDownloader.download(AppConstData.getSharedToken(), new FileDownloader.DownloadCallback() {
            @Override
            public void onStart() {
                showProgressNotification();
                Bundle resultIntent = new Bundle();
                resultIntent.putInt(EXTRA_STATUS, STATUS_START);
                sendStatusBroadcast(resultIntent);
            }

            @Override
            public void onProgress(int progress) {
                if (notification != null) {
                    // Progress is treated as a value out of 100: 37 shows "37%" and fills 37 of
                    // 100 on the bar.
                    remoteViews.setTextViewText(R.id.notificationPercent, progress + "%");
                    remoteViews.setProgressBar(R.id.notificationProgress, 100, progress, false);
                    notification.contentView = remoteViews;
                    // The layout id doubles as the notification id, so every notify call replaces
                    // the same notification instead of adding one.
                    notificationManager.notify(R.layout.notification_item, notification);
                    Bundle resultIntent = new Bundle();
                    resultIntent.putInt(EXTRA_STATUS, STATUS_PROGRESS);
                    resultIntent.putInt(EXTRA_PROGRESS, progress);
                    sendStatusBroadcast(resultIntent);
                }
            }

            @Override
            public void onSuccess(File file) {
                if (notification != null) {
                    // Tapping the finished notification launches the install intent that
                    // ApkInstaller builds for the downloaded file.
                    Intent resultIntent = ApkInstaller.buildInstallIntent(DownloadService.this, file);
                    contentIntent = PendingIntent.getActivity(DownloadService.this, 0, resultIntent, 0);
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notificationBuilder.setContentTitle(getString(R.string.app_name)).setContentText("下载成功").setContentIntent(contentIntent);
                    // The rebuilt notification comes from the builder, so it shows the title and
                    // success text rather than the custom progress layout.
                    notification = notificationBuilder.build();
                    notificationManager.notify(R.layout.notification_item, notification);
                    Bundle broadcastIntent = new Bundle();
                    broadcastIntent.putInt(EXTRA_STATUS, STATUS_SUCCESS);
                    broadcastIntent.putString(EXTRA_FILEPATH, file.getAbsolutePath());
                    sendStatusBroadcast(broadcastIntent);
                    // The service stops only after the success broadcast has been sent.
                    stopSelf();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (notification != null) {
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    // A null content intent means the failure notification opens nothing when
                    // tapped.
                    notificationBuilder.setContentTitle(getString(R.string.app_name)).setContentText("下载失败").setContentIntent(null);
                    notification = notificationBuilder.build();
                    notificationManager.notify(R.layout.notification_item, notification);
                    Bundle resultIntent = new Bundle();
                    resultIntent.putInt(EXTRA_STATUS, STATUS_ERROR);
                    sendStatusBroadcast(resultIntent);
                    stopSelf();
                }
            }
        });
    }


    private void showProgressNotification() {
        // Created in each onStart call, and kept so that onSuccess and onError can rebuild the
        // notification with new text.
        notificationBuilder = new Notification.Builder(getApplicationContext())
                .setContentTitle(getString(R.string.app_name) + "正在下载")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());
        notification = notificationBuilder.build();
        if (notification != null) {
            // The ongoing-event flag keeps the progress notification from being swiped away while
            // the download runs.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);
            remoteViews.setTextViewText(R.id.notificationTitle, getString(R.string.app_name) + "正在下载");
            remoteViews.setTextViewText(R.id.notificationPercent, "0%");
            remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
            notification.contentView = remoteViews;
            // notificationManager is first assigned here, so every callback that uses it depends
            // on this branch having run.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(R.layout.notification_item, notification);
        }
    }

    private void sendStatusBroadcast(Bundle bundle) {
        // Receivers filter on ACTION_DOWNLOAD and read the status and other extras from the bundle
        // copied in here.
        Intent broadcastIntent = new Intent(ACTION_DOWNLOAD);
        broadcastIntent.putExtras(bundle);
        sendBroadcast(broadcastIntent);
    }
}
