/*
 * Downloads a URL into a directory through one OkHttpClient that is created on first use. download
 * enqueues an asynchronous call, keeps it in callMap keyed by URL and returns it, so the caller can
 * cancel it. onResponse streams the body
 * into a file named after the URL's last path segment, reports percentage progress, then reports
 * success or failure to OnDownloadListener. These callbacks run on OkHttp's dispatcher threads,
 * not the main thread.
 */
package cn.calrilia.szj.util;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.util.callback.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TDownloadUtil {
    private static OkHttpClient client;
    /**
     * Keyed by URL, so starting the same URL twice replaces the stored Call. onResponse removes
     * the entry after success or after an exception, and onFailure after a failure.
     */
    private static ArrayMap<String, Call> callMap = new ArrayMap<>();

    private TDownloadUtil() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            // Created on first use and reused for every later download, so all downloads share one
            // client.
            client = new OkHttpClient();
        }
        return client;
    }

    public static Call download(String url, String dirPath, OnDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        //创建网络请求
        Call call = getClient().newCall(request);
        //按url保存请求
        synchronized (callMap) {
            callMap.put(url, call);
        }

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                synchronized (callMap) {
                    callMap.remove(url);
                }
                if (listener != null) {
                    listener.onDownloadFailed(call, e);
                }
                Tog.error(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream inputStream = null;
                byte[] buffer = new byte[2048];
                FileOutputStream fileOutputStream = null;
                Tog.debug("创建流");

                //创建目录
                String fileDir = FileUtils.createDir(dirPath);
                Tog.debug("创建文件目录:" + fileDir);
                try {
                    //获取响应体
                    ResponseBody body = response.body();
                    Tog.debug("取得流");

                    //取得数据流
                    if (body != null) {
                        //数据流
                        inputStream = body.byteStream();
                    } else {
                        // A null body returns without calling the listener, but the finally block
                        // still runs.
                        Tog.debug("流为空");
                        return;
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }

                    //获取文件大小
                    long totalSize = body.contentLength();
                    Tog.debug("流大小：" + totalSize);

                    //文件存储
                    File targetFile = new File(fileDir + File.separatorChar + getFileName(url));
                    Tog.debug(targetFile.getAbsolutePath());

                    //文件写入
                    fileOutputStream = new FileOutputStream(targetFile);
                    long sumSize = 0;

                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);

                        sumSize += len;
                        // The float multiply keeps the fraction before scaling, so 512 of 2048
                        // bytes gives 0.25 * 100 = 25. This runs after every chunk of up to 2048
                        // bytes, so the same percentage can be reported several times.
                        int progress = (int) (sumSize * 1.0f / totalSize * 100);

                        //下载进度回调
                        if (listener != null && totalSize > 0) {
                            listener.onDownloading(progress);
                        }
                    }
                    fileOutputStream.flush();
                    Tog.debug("刷入文件");

                    //移除请求
                    synchronized (callMap) {
                        callMap.remove(url);
                    }

                    //下载成功回调
                    if (listener != null) {
                        listener.onDownloadSuccess(targetFile);
                    }
                } catch (Exception e) {
                    synchronized (callMap) {
                        callMap.remove(url);
                    }
                    //下载失败回调
                    if (listener != null) {
                        listener.onDownloadFailed(call, e);
                    }
                } finally {
                    // Closes both streams on the success, failure and null-body paths alike.
                    FileUtils.closeAll(inputStream, fileOutputStream);
                    Tog.debug("关闭流");
                }
            }
        });
        return call;
    }

    //取得要下载文件的命名
    @NonNull
    private static String getFileName(String url) {
        Tog.debug(url);
        String fineName = "";
        try {
            if (Check.isNotEmpty(url)) {
                url = url.split("\\?")[0];
                Tog.debug(url);
                fineName = url.substring(url.lastIndexOf("/") + 1);
                return fineName;
            }
        } catch (Exception e) {
            Tog.error(e);
        }
        return FileUtils.getDefaultFileName();
    }

}
