/*
 * Downloads remote files one at a time. Enqueueing first resolves a bean locally: if its appId is
 * in the remote temp cache or its file path already exists, the bean is reported as a success and
 * is not queued. Otherwise processNext asks the node for a download URL. While the node reports a
 * wait time, the query is repeated on a countdown, up to a fixed limit. A ready URL is then
 * downloaded into the download directory. Every ending, whether success, failure or timeout,
 * removes the head and calls processNext, so pendingDownloads drains in order.
 */
package cn.calrilia.szj.manager;

import androidx.collection.ArrayMap;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.FileProxyModel;
import cn.calrilia.szj.mvp.server.gallery.model.GetNodeFileModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CountObserver;
import cn.calrilia.szj.util.CountUtil;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.TDownloadUtil;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.util.callback.OnDownloadListener;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FileDownload2Manager {

    private static FileDownload2Manager instance;
    private FileNetworkInterface<FileBean> callback;
    private FileProxyModel proxyModel;
    private GetNodeFileModel nodeFileModel;
    /**
     * Guards against starting a second chain; set by processNext and cleared only when it finds
     * the list empty.
     */
    private boolean downloading;
    /**
     * Passed unchanged as the first argument of every callback from this manager.
     */
    private int type = 2;
    private List<FileBean> pendingDownloads = new ArrayList<>();
    /**
     * Holds the countdown subscriptions from scheduleRetry so that cancelWaits can dispose them.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Counts the wait responses for the current head only; processNext resets it for each new
     * bean.
     */
    private int retryCount = 0;

    private FileDownload2Manager() { }

    /**
     * Double-checked lazy singleton.
     */
    public static FileDownload2Manager getInstance() {
        if (instance == null) {
            synchronized (FileDownload2Manager.class) {
                if (instance == null) {
                    instance = new FileDownload2Manager();
                }
            }
        }
        return instance;
    }

    private void ensureModels() {
        if (proxyModel == null) {
            proxyModel = new FileProxyModel();
        }
        if (nodeFileModel == null) {
            nodeFileModel = new GetNodeFileModel();
        }
    }

    /**
     * Marks the chain as running before the empty check, so the flag only ends up false when there
     * is nothing left to do.
     */
    private void processNext() {
        downloading = true;
        if (Check.isEmpty(pendingDownloads)) {
            downloading = false;
            Tog.info("轮训中任务为空，不执行");
            return;
        }
        FileBean bean = pendingDownloads.get(0);
        retryCount = 0;
        fetchNodeFile(bean);
    }

    /**
     * Matches on appId against the in-memory remote list; a null list counts as not cached.
     */
    private boolean isInRemoteCache(FileBean bean) {
        List<FileBean> cacheList = RemoteTempCache.getInstance().getRemoteFiles();
        if (cacheList != null) {
            for (FileBean remoteBean : cacheList) {
                if (remoteBean.getAppId().equals(bean.getAppId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Alternative way to get a link: asks the proxy for file info and downloads its download
     * field. A missing response, data or link is treated like an error, so the head is dropped and
     * the queue advances.
     */
    private void requestDownloadUrl(FileBean bean) {
        ensureModels();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uri", FileBean2Util.buildPictureUrl(bean));
        proxyModel.queryFileInfo(RequestBodyUtils.toRequestBody(map), new IModel.AsyncCallBack<BaseResponse<FileBean>>() {
            @Override
            public void onSuccess(BaseResponse<FileBean> response) {
                if (response != null && response.getData() != null && Check.isNotEmpty(response.getData().getDownload())) {
                    downloadFile(bean, response.getData().getDownload());
                } else {
                    notifyFailure(bean, "获取下载连接失败", response);
                    pendingDownloads.remove(bean);
                    processNext();
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                notifyFailure(bean, "获取下载连接失败", response);
                XiaoKSettingsManager.getInstance().handleResultCode(code, null);
                pendingDownloads.remove(bean);
                processNext();
            }
        });
    }

    public void setCallback(FileNetworkInterface<FileBean> callback) {
        this.callback = callback;
    }

    /**
     * Every bean is resolved or queued first, then at most one chain is started.
     */
    public void addAllToQueue(List<FileBean> list) {
        for (FileBean bean : list) {
            checkAndEnqueue(bean);
        }
        if (!downloading) {
            processNext();
        }
    }

    public void removeCallback(FileNetworkInterface<FileBean> callback) {
        if (this.callback != null && this.callback.equals(callback)) {
            this.callback = null;
        }
    }


    /**
     * Node query for the head bean. A non-empty URL starts the download. A positive wait schedules
     * a repeat query, and any other outcome fails the bean and advances the queue.
     */
    private void fetchNodeFile(FileBean bean) {
        ensureModels();
        String url = FileBean2Util.buildPictureUrl(bean);
        nodeFileModel.queryNodeFile(url, new IModel.AsyncCallBack<BaseResponse<NodeFileResponse>>() {
            @Override
            public void onSuccess(BaseResponse<NodeFileResponse> response) {
                if (response != null && response.getData() != null) {
                    if (Check.isNotEmpty(response.getData().getUrl())) {
                        downloadFile(bean, response.getData().getUrl());
                    } else if (response.getData().getWait() > 0) {
                        // 链接尚未就绪时等待后重新查询，超过 5 次则放弃
                        retryCount++;
                        // retryCount rises by one per wait response; responses one to five
                        // schedule a retry, and the sixth gives up, so at most five repeat queries
                        // are made per bean.
                        if (retryCount > 5) {
                            notifyFailure(bean, "获取下载连接超时", response);
                            // Disposes any countdowns still pending before moving on, so an old
                            // timer does not query a bean that has already been dropped.
                            cancelWaits();
                            pendingDownloads.remove(bean);
                            processNext();
                        } else {
                            scheduleRetry(bean, response.getData().getWait());
                        }
                    } else {
                        notifyFailure(bean, "获取下载连接失败", response);
                        pendingDownloads.remove(bean);
                        processNext();
                    }
                } else {
                    notifyFailure(bean, "获取下载连接失败", response);
                    pendingDownloads.remove(bean);
                    processNext();
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                notifyFailure(bean, "获取下载连接失败", response);
                pendingDownloads.remove(bean);
                processNext();
            }
        });
    }

    /**
     * Beans already available are reported as a success at once and are never queued. Queueing is
     * skipped silently when the appId is already pending, unlike the delete manager, which reports
     * duplicates.
     */
    private void checkAndEnqueue(FileBean bean) {
        if (isInRemoteCache(bean)) {
            Tog.info("文件存在内存:" + bean.getFilePath());
            if (callback != null) {
                callback.onSuccess(type, bean);
            }
        } else if (FileUtils.isFileExists(bean.getFilePath())) {
            LogUtils.e("文件存在:" + bean.getFilePath());
            if (callback != null) {
                callback.onSuccess(type, bean);
            }
        } else {
            LogUtils.e("文件不存在");
            if (!FileBean2Util.containsAppId(pendingDownloads, bean)) {
                pendingDownloads.add(bean);
            }
        }
    }

    public void addToQueue(FileBean bean) {
        checkAndEnqueue(bean);
        if (!downloading) {
            processNext();
        }
    }

    /**
     * Disposes every stored subscription that is still live; the list itself is left as it is.
     */
    public void cancelWaits() {
        if (Check.isNotEmpty(disposables)) {
            for (Disposable itemDisposable : disposables) {
                if (itemDisposable != null && !itemDisposable.isDisposed()) {
                    itemDisposable.dispose();
                }
            }
        }
    }

    /**
     * The wait value is divided by 1000 with integer truncation before the countdown; for example
     * 2500 gives a 2-unit countdown. When the countdown completes it queries the node again for
     * the same bean.
     */
    private void scheduleRetry(FileBean bean, long seconds) {
        CountUtil.countDown((int) (seconds / 1000), new CountObserver() {
            @Override
            public void onComplete() {
                fetchNodeFile(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Downloads to Config.Path.DOWNLOAD_DIR and forwards each progress update to the callback.
     */
    private void downloadFile(FileBean bean, String url) {
        TDownloadUtil.download(url, Config.Path.DOWNLOAD_DIR, new OnDownloadListener() {
            @Override
            public void onDownloadFailed(Call call, Exception e) {
                Tog.error(e);
                notifyFailure(bean, "文件下载失败", null);
                pendingDownloads.remove(bean);
                processNext();
            }

            @Override
            public void onDownloadSuccess(File file) {
                // Only a non-null file updates the bean's path, triggers a media scan and reports
                // success; a null file produces no callback at all.
                if (file != null) {
                    bean.setFilePath(file.getAbsolutePath());
                    com.blankj.utilcode.util.FileUtils.notifySystemToScan(file);
                    if (callback != null) {
                        callback.onSuccess(type, bean);
                    }
                }
                // Runs whether or not a file was returned, so the queue always advances after a
                // finished download.
                pendingDownloads.remove(bean);
                processNext();
            }

            @Override
            public void onDownloading(int progress) {
                Tog.debug("progress:" + progress);
                if (callback != null) {
                    callback.onProgress(type, bean, progress);
                }
            }
        });
    }

    /**
     * All failures go through here with a message and an optional response; the download-failure
     * path passes null for the response.
     */
    private void notifyFailure(FileBean bean, String text, BaseResponse response) {
        if (callback != null) {
            callback.onFailure(type, bean, text, response);
        }
    }
}
