/*
 * Keeps a singleton queue of files and downloads them one at a time, reporting progress, success
 * and failure to a single listener. Enqueued files are reported as downloaded at once when a
 * matching local copy exists. Otherwise they are added only if no pending file has the same source
 * id. startNextDownload takes the head of the queue and gets its URL either from the proxy model,
 * when the device is connected, or from the node model. Every outcome removes that head and calls
 * startNextDownload again, so the chain runs until the queue is empty. The node path may return a
 * wait time and is retried after a countdown, at most five times.
 */
package cn.calrilia.szj.manager;

import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.FileProxyModel;
import cn.calrilia.szj.mvp.server.gallery.model.GetNodeFileModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.CountObserver;
import cn.calrilia.szj.util.CountUtil;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.TDownloadUtil;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.util.callback.OnDownloadListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;

public class FileDownloadManager {

    /**
     * The file being processed stays at index 0 until its outcome removes it, so the duplicate
     * check in enqueueFile also covers the active download.
     */
    private ArrayList<FilesBean> pendingFiles = new ArrayList<>();

    /**
     * Holds the countdown subscriptions from scheduleRetry so that cancelAll can dispose them.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Passed as the first argument of every listener callback, and never changed in this class.
     */
    private int downloadType = 2;

    private static FileDownloadManager instance;

    private FileProxyModel proxyModel;

    /**
     * True from the first startNextDownload call until it finds the queue empty; the add methods
     * start a chain only when this is false, so at most one chain runs.
     */
    private boolean running;

    private FileDownloadManager() {

    }

    /**
     * Creates both models lazily; each request path calls this before use.
     */
    private void initModels() {
        if (proxyModel == null) {
            proxyModel = new FileProxyModel();
        }
        if (nodeFileModel == null) {
            nodeFileModel = new GetNodeFileModel();
        }
    }

    /**
     * Double-checked locking: the synchronized block runs only while no instance has been created.
     */
    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    private FileNetworkInterface<FilesBean> listener;

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setListener(
            FileNetworkInterface<FilesBean> listener) {
        this.listener = listener;
    }

    /**
     * Enqueues every record first and then starts the chain at most once, so a batch does not
     * trigger several chains.
     */
    public void addFiles(List<FilesBean> records) {
        for (FilesBean filesBean : records) {
            enqueueFile(filesBean);
        }
        if (!running) {
            startNextDownload();
        }
    }

    /**
     * Clears the listener only when the same one is passed, so a caller cannot drop a listener
     * registered after it.
     */
    public void removeListener(
            FileNetworkInterface<FilesBean> listener) {
        if (this.listener != null && this.listener.equals(listener)) {
            this.listener = null;
        }
    }

    /**
     * Connected path: posts the file's picture URI under the "uri" key, and a non-empty download
     * field in the response starts the transfer.
     */
    private void requestDownloadUrl(FilesBean filesBean) {
        initModels();
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("uri", FileBeanUtil.buildPictureUri(filesBean));
        proxyModel.queryFileList(RequestBodyUtils.toRequestBody(requestMap),
                new IModel.AsyncCallBack<BaseResponse<FilesBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FilesBean> baseResponse) {
                        if (baseResponse != null && baseResponse.getData() != null
                                && Check.isNotEmpty(baseResponse.getData().getDownload())) {
                            Tog.debug(baseResponse.getData().getDownload());
                            startDownload(filesBean, baseResponse.getData().getDownload());
                        } else {
                            // A missing response, missing data or empty download link all count as
                            // failure; the head is dropped so the queue keeps moving.
                            notifyFailure(filesBean, "获取下载连接失败", baseResponse);
                            pendingFiles.remove(filesBean);
                            startNextDownload();
                        }
                    }

                    @Override
                    public void onError(BaseResponse response,
                            String errorMsg, int currentRequest) {
                        notifyFailure(filesBean, "获取下载连接失败", response);
                        // Passes the request id to the settings manager, which decides how to
                        // handle the error code.
                        XiaoKSettingsManager.getInstance().handleResultCode(currentRequest, null);
                        pendingFiles.remove(filesBean);
                        startNextDownload();
                    }
                });
    }

    private GetNodeFileModel nodeFileModel;

    /**
     * Counts wait responses for the current head; startNextDownload resets it for each new head.
     */
    private int retryCount = 0;

    public void addFile(FilesBean filesBean) {
        enqueueFile(filesBean);
        if (!running) {
            startNextDownload();
        }
    }

    private void startNextDownload() {
        // Set before the empty check, so a call on an empty queue still leaves running false when
        // it returns.
        running = true;
        if (Check.isEmpty((Collection) pendingFiles)) {
            running = false;
            Tog.debug("轮训中任务为空，不执行");
            return;
        }
        // The head is read, not removed; the completion callbacks remove it.
        FilesBean filesBean = pendingFiles.get(0);
        retryCount = 0;
        // Connectivity picks the URL source: the proxy model when connected, the node model
        // otherwise.
        if (NetWorkUtils.isCurrentDeviceConnected()) {
            requestDownloadUrl(filesBean);
        } else {
            requestNodeDownloadUrl(filesBean);
        }
    }

    /**
     * Example: if the file exists on disk and the scanned list has an entry with the same source
     * id that FileBeanUtil.isSameFile accepts, the listener gets onSuccess and nothing is queued.
     */
    private void enqueueFile(FilesBean filesBean) {
        if (FileUtils.isFileExists(filesBean.getFilePath())) {
            ArrayList<FilesBean> files = FileScanHelper.getInstance()
                    .getFiles();
            if (FileBeanUtil.containsSourceId(files, filesBean)) {
                int index = FileBeanUtil.indexOfSourceId(files, filesBean);
                // Already present locally and matching the scanned file: report it as downloaded
                if (FileBeanUtil.isSameFile(filesBean, files.get(index))) {
                    if (listener != null) {
                        listener.onSuccess(downloadType, filesBean);
                    }
                    return;
                }
            }
            // A file on disk that does not match the scanned entry is queued like a missing one,
            // still deduplicated by source id.
            if (!FileBeanUtil.containsSourceId(pendingFiles, filesBean))
                pendingFiles.add(filesBean);
        } else {
            if (!FileBeanUtil.containsSourceId(pendingFiles, filesBean))
                pendingFiles.add(filesBean);
        }
    }

    private void requestNodeDownloadUrl(FilesBean filesBean) {
        initModels();
        nodeFileModel.queryNodeFile(FileBeanUtil.buildPictureUri(filesBean),
                new IModel.AsyncCallBack<BaseResponse<NodeFileResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<NodeFileResponse> nodeFileResponse) {

                        if (nodeFileResponse == null || nodeFileResponse.getData() == null) {
                            notifyFailure(filesBean, "获取下载连接失败", nodeFileResponse);
                            pendingFiles.remove(filesBean);
                            startNextDownload();
                            return;
                        }

                        // A non-empty URL starts the download at once, and any wait value is
                        // ignored.
                        if (Check.isNotEmpty(nodeFileResponse.getData().getUrl())) {
                            startDownload(filesBean, nodeFileResponse.getData().getUrl());
                        } else {
                            // A positive wait means the node has no URL yet. Example: wait 3000
                            // schedules a retry about three seconds later. The sixth wait response
                            // for the same head (retryCount 6) gives up with a timeout.
                            if (nodeFileResponse.getData().getWait() > 0) {
                                Tog.debug("wait:" + nodeFileResponse.getData().getWait());
                                retryCount++;
                                if (retryCount > 5) {
                                    notifyFailure(filesBean, "获取下载连接超时",
                                            nodeFileResponse);
                                    // Disposes every recorded countdown before the queue moves on
                                    // to the next file.
                                    cancelAll();
                                    pendingFiles.remove(filesBean);
                                    startNextDownload();
                                } else {
                                    scheduleRetry(filesBean, nodeFileResponse.getData().getWait());
                                }
                            } else {
                                notifyFailure(filesBean, "获取下载连接失败", nodeFileResponse);
                                pendingFiles.remove(filesBean);
                                startNextDownload();
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse,
                            String errorMsg, int currentRequest) {
                        notifyFailure(filesBean, "获取下载连接失败", baseResponse);
                        pendingFiles.remove(filesBean);
                        startNextDownload();
                    }
                });
    }

    private void scheduleRetry(final FilesBean bean, long waitMillisecond) {
        // Integer division turns milliseconds into whole seconds: 1500 becomes 1, and anything
        // under 1000 becomes 0.
        CountUtil.countDown((int) (waitMillisecond / 1000), new CountObserver() {
            private Disposable countDisposable;

            @Override
            public void onComplete() {
                disposables.remove(countDisposable);
                requestNodeDownloadUrl(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Recorded so that cancelAll or a timeout can dispose the countdown.
                countDisposable = d;
                disposables.add(d);
            }
        });
    }

    /**
     * Disposes recorded countdowns and, when one was pending, clears running so the next add call
     * restarts the head; it does not touch pendingFiles or retryCount.
     */
    public void cancelAll() {
        if (Check.isNotEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            disposables.clear();
            running = false;
        }
    }

    /**
     * Downloads into Config.Path.DOWNLOAD_DIR, and every terminal callback removes the head and
     * advances the queue.
     */
    private void startDownload(final FilesBean filesBean, String downloadUrl) {
        Tog.debug("whenDownloadUrlLoaded:" + downloadUrl);
        TDownloadUtil.download(downloadUrl, Config.Path.DOWNLOAD_DIR,
                new OnDownloadListener() {
                    @Override
                    public void onDownloadFailed(Call call, Exception e) {
                        Tog.error(e);
                        notifyFailure(filesBean, "文件下载失败", null);
                        pendingFiles.remove(filesBean);
                        startNextDownload();
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        Tog.debug("onDownloadSuccess");
                        // With a null file, no success is reported, but the head is still removed
                        // and the next download starts.
                        if (file != null) {
                            Tog.debug("onDownloadSuccess:" + file.getAbsolutePath());
                            // Stores the downloaded path on the bean before the listener sees it,
                            // then asks the media scanner to index the file.
                            filesBean.setFilePath(file.getAbsolutePath());
                            FileUtils.scanFile(MyApplication.getInstance(),
                                    file.getAbsolutePath());
                            if (listener != null) {
                                listener.onSuccess(downloadType,
                                        filesBean);
                            }
                        }
                        pendingFiles.remove(filesBean);
                        startNextDownload();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress values are forwarded unchanged, tagged with downloadType and
                        // the bean.
                        Tog.debug("progress:" + progress);
                        if (listener != null) {
                            listener.onProgress(downloadType, filesBean,
                                    progress);
                        }
                    }
                });
    }

    /**
     * Does nothing when no listener is set; baseResponse may be null, as for failures during the
     * file transfer.
     */
    private void notifyFailure(FilesBean filesBean, String errorMsg, BaseResponse baseResponse) {
        if (listener != null) {
            listener.onFailure(downloadType, filesBean,
                    errorMsg, baseResponse);
        }
    }
}
