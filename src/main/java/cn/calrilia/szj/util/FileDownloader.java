/*
 * Downloads a URL over HTTP into the app's external Downloads directory on a background thread,
 * and reports start, percent progress, success or failure to a DownloadCallback on the main
 * thread. create builds an instance that holds a main-looper Handler and the target directory.
 * download checks the URL and storage state on the caller's thread, then a new thread streams the
 * response body to a file in 4 KB chunks. Progress throttling uses the instance fields
 * lastProgressTime and completed, which the finally block resets after each download.
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader {

    /**
     * Every callback from the worker thread is posted through this handler, so callbacks may
     * update UI directly.
     */
    private Handler mainHandler;
    private FileDownloader(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null.");
        }
        mainHandler = new Handler(Looper.getMainLooper());
        downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }
    public static FileDownloader create(Context context) {
        return new FileDownloader(context);
    }
    private File downloadDir;

    public void download(String url, DownloadCallback callback) {
        download(url, null, callback);
    }


    /**
     * Minimum gap in milliseconds between two ordinary progress callbacks.
     */
    private static final int progressInterval = 500; //毫秒
    private long lastProgressTime = 0;
    /**
     * Set once 100% has been reported, so the forced final update fires only once per download.
     */
    private boolean completed = false;
    /**
     * 下载
     * @param url 下载路径
     * @param fileName 文件名
     * @param callback 回调
     */
    public void download(String url, String fileName, DownloadCallback callback) {
        // A null URL fails at once on the calling thread, and no thread is started; an empty
        // string is not rejected here.
        if (url == null) {
            if (callback != null) {
                callback.onError(new Throwable("下载路径为空"));
            }
            return;
        }
        String state = EnvironmentCompat.getStorageState(downloadDir);

        // Any state other than mounted, such as read-only or removed, aborts on the calling thread
        // without onStart.
        if (!TextUtils.equals(state, Environment.MEDIA_MOUNTED)) {
            if (callback != null) {
                callback.onError(new Throwable("当前外部存储不可用"));
            }
            return;
        }

        // With no name given, the last path segment is used, so a URL ending in /files/b.apk?x=1
        // saves as b.apk.
        if (TextUtils.isEmpty(fileName)) {
            Uri uri = Uri.parse(url);
            fileName = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(fileName)) {
            if (callback != null) {
                callback.onError(new Throwable("文件名为空"));
            }
            return;
        }

        // A separate variable is needed because fileName is reassigned above and the anonymous
        // Runnable can only capture an effectively final value.
        String finalFileName = fileName;
        new Thread(new Runnable() {
            @Override
            public void run() {

                // onStart is posted rather than called, so it may run after the request has
                // already begun.
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStart();
                        }
                    });
                }

                final Request request;
                try {
                    request = new Request.Builder().url(url).get().build();
                } catch (final IllegalArgumentException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });
                    return;
                }

                OkHttpClient client = TDownloadUtil.getClient();
                final Call call = client.newCall(request);
                Response response = null;
                FileOutputStream fos = null;
                try {
                    response = call.execute();
                    // A non-2xx status posts an error with an empty Throwable and creates no file;
                    // the finally block still closes the response.
                    if (!response.isSuccessful()) {
                        // 下载失败
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(new Throwable());
                                }
                            }
                        });
                        return;
                    }

                    // 下载成功，获取进度在UI线程更新UI
                    ResponseBody body = response.body();


                    final long contentLength = body.contentLength();

                    InputStream in = body.byteStream();
                    final File file = new File(downloadDir, finalFileName);
                    // FileOutputStream truncates, so an existing file with the same name is
                    // overwritten.
                    fos = new FileOutputStream(file);


                    long total = 0;
                    int len;

                    byte[] buffer = new byte[1024 * 4];
                    while ((len = in.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        total += len;
                        // If the length is unknown (-1) or zero, no onProgress is sent and the
                        // caller only gets onSuccess.
                        if (contentLength == -1 || contentLength == 0) {
                            continue;
                        }
                        // Example: 2048 of 8192 bytes gives 25.0, which rounds to 25.
                        final float progress = 1.0f * total / contentLength * 100;
                        final int roundedProgress = Math.round(progress);
                        // Reports when the raw percent first reaches exactly 100, or when more
                        // than 500 ms have passed. Because lastProgressTime starts at 0, the first
                        // chunk always reports.
                        if ((!completed && progress == 100) || System.currentTimeMillis() - lastProgressTime > progressInterval) {
                            // 强制更新100%，防止进度条更新不全
                            if (roundedProgress == 100) {
                                completed = true;
                            }
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onProgress(roundedProgress);
                                    }
                                }
                            });
                            lastProgressTime = System.currentTimeMillis();
                        }
                    }
                    // 下载完成
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(file);
                            }
                        }
                    });

                } catch (final IOException e) {
                    // An IOException from execute, read or write posts onError with that
                    // exception; bytes already written stay in the file.
                    e.printStackTrace();
                    // 下载失败
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });

                } finally {
                    // The file stream is closed first, then the response, which releases its body
                    // and connection.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (response != null) {
                        response.close();
                    }
                    // The reset lets the next download on this instance start throttling afresh
                    // and force 100% again.
                    lastProgressTime = 0;
                    completed = false;
                }

            }
        }).start();
    }

    /**
     * The worker thread posts these on the main thread: onStart, then any onProgress calls, then
     * onSuccess or onError. The early URL and storage errors instead run on the caller's thread.
     */
    public interface DownloadCallback {
        void onStart();

        /**
         * 下载进度
         *
         * @param progress 进度
         */
        void onProgress(int progress);

        /**
         * 下载成功
         *
         * @param file 文件
         */
        void onSuccess(File file);

        /**
         * 下载失败
         *
         * @param throwable 异常
         */
        void onError(Throwable throwable);
    }

}
