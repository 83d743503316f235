/*
 * Stand-in for Tuya's camera bundle (not served): CameraMJEPGModel: the work behind a camera
 * message. Downloads a message's video or picture into the pictures folder on a worker thread
 * (10106 started with arg1 0, or 1 when it could not start; 10107 progress in percent; 10108 done
 * with arg1 0, or 1 on failure; 10109 cancelled), takes one picture per second from a message video
 * (11006, arg1 0 with the pictures, 1 when none could be read), deletes messages (11005), and
 * shares an address through the system share sheet. Encrypted content is saved as received.
 */
package com.tuya.smart.ipc.messagecenter.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.net.Uri;

import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoItemBean;
import com.tuya.smart.ipc.messagecenter.contract.CameraMJEPGContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CameraMJEPGModel extends BaseModel implements CameraMJEPGContract.Model {
    public static final int MSG_DOWNLOAD_START = 10106;
    public static final int MSG_DOWNLOAD_PROGRESS = 10107;
    public static final int MSG_DOWNLOAD_END = 10108;
    public static final int MSG_DOWNLOAD_CANCEL = 10109;
    public static final int MSG_DELETED = 11005;
    public static final int MSG_IMAGES = 11006;
    private static final int MAX_FRAMES = 10;

    /** Ids of the messages deleted so far, per camera. */
    private static final Set<String> DELETED = ConcurrentHashMap.newKeySet();

    private final String devId;
    private volatile boolean cancelled;
    private IRegistorIOTCListener monitor;

    public CameraMJEPGModel(Context context, String devId, Handler handler) {
        super(context, handler);
        this.devId = devId;
    }

    public static boolean isDeleted(String devId, String id) {
        return DELETED.contains(devId + "/" + id);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void deleteMsg(List<String> ids) {
        if (ids != null) {
            for (String id : ids) {
                DELETED.add(devId + "/" + id);
            }
        }
        send(MSG_DELETED, 0, null);
    }

    @Override
    public void downloadVideoItem(String videoUrl, String encrypt) {
        download(videoUrl, "mp4");
    }

    @Override
    public void downloadImageItem(MJPEGInfoItemBean bean) {
        download(bean.getUrl(), "jpg");
    }

    @Override
    public void shareVideo(String videoUrl, String encrypt) {
        share(videoUrl);
    }

    @Override
    public void shareImage(MJPEGInfoItemBean bean) {
        share(bean == null ? null : bean.getUrl());
    }

    @Override
    public void cancelDownload() {
        cancelled = true;
        send(MSG_DOWNLOAD_CANCEL, 0, null);
    }

    @Override
    public void startConvertIFrameToImageForVideoMessage(String videoUrl, String encrypt) {
        new Thread(() -> {
            List<MJPEGInfoItemBean> list = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (videoUrl.startsWith("http")) {
                    retriever.setDataSource(videoUrl, new HashMap<>());
                } else {
                    retriever.setDataSource(videoUrl);
                }
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationMs = duration == null ? 0 : Long.parseLong(duration);
                File dir = new File(mContext.getCacheDir(), "mjpeg_" + Math.abs(videoUrl.hashCode()));
                dir.mkdirs();
                for (long t = 0; t <= durationMs && list.size() < MAX_FRAMES; t += 1000) {
                    Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) {
                        continue;
                    }
                    File file = new File(dir, t + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    list.add(new MJPEGInfoItemBean(Uri.fromFile(file).toString(), encrypt, t));
                }
            } catch (Exception e) {
                list.clear();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            send(MSG_IMAGES, list.isEmpty() ? 1 : 0, list.isEmpty() ? null : list);
        }).start();
    }

    @Override
    public void generateMonitor(IRegistorIOTCListener monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDestroy() {
        cancelled = true;
        monitor = null;
        super.onDestroy();
    }

    private void download(String url, String suffix) {
        if (url == null || url.isEmpty()) {
            send(MSG_DOWNLOAD_START, 1, null);
            return;
        }
        cancelled = false;
        new Thread(() -> {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera");
            File file = new File(dir, devId + "_" + System.currentTimeMillis() + "." + suffix);
            HttpURLConnection connection = null;
            boolean ok = false;
            boolean started = false;
            try {
                InputStream in;
                long total;
                if (url.startsWith("http")) {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    total = connection.getContentLengthLong();
                    in = connection.getInputStream();
                } else {
                    File source = new File(Uri.parse(url).getPath());
                    total = source.length();
                    in = new java.io.FileInputStream(source);
                }
                dir.mkdirs();
                send(MSG_DOWNLOAD_START, 0, null);
                started = true;
                try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int n;
                    while (!cancelled && (n = input.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            send(MSG_DOWNLOAD_PROGRESS, 0, percent);
                        }
                    }
                }
                ok = !cancelled;
            } catch (Exception e) {
                file.delete();
                send(started ? MSG_DOWNLOAD_END : MSG_DOWNLOAD_START, 1, null);
                return;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            if (!ok) {
                file.delete();
                return;
            }
            send(MSG_DOWNLOAD_END, 0, file.getAbsolutePath());
        }).start();
    }

    private void share(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(chooser);
    }

    private void send(int what, int arg1, Object obj) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(what, arg1, 0, obj));
        }
    }
}
