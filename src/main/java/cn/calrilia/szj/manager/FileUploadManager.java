/*
 * Keeps one queue of files to back up and uploads them one at a time. enqueue puts each FilesBean
 * into both uploadList and waitingList. uploadNext always works on the head of waitingList, which
 * stays there until a success or failure handler removes it and calls uploadNext again. When the
 * current device is connected, the file goes through WiFiUploadHelper, then its thumbnail goes to
 * OSS and a record is saved. Otherwise, or when that local path fails, an OSS token is fetched,
 * the file and thumbnail go to OSS, the file info is reported and the node status is polled.
 * Progress, success and failure all reach the single listener, tagged with uploadType.
 */
package cn.calrilia.szj.manager;

import android.os.Handler;
import android.os.Looper;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.EventUtils;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 单例管理器，管理文件上传、备份
 */
public class FileUploadManager {
    /**
     * Passed as the type argument of every listener callback; nothing here changes it.
     */
    int uploadType = 1;
    private static FileUploadManager instance;
    /**
     * Both lists always get inserts at the same index, so they keep the same order; getUploadList
     * exposes this one, while waitingList decides what runs next.
     */
    ArrayList<FilesBean> uploadList = new ArrayList<>();  // 全部文件
    /**
     * The head of this list is the file in flight, and enqueue relies on that when it sees index
     * 0.
     */
    ArrayList<FilesBean> waitingList = new ArrayList<>(); //待完成文件
    private ArrayList<FilesBean> commitList = new ArrayList<>();
    FileNetworkInterface<FilesBean> listener; //回调

    /**
     * Set at the start of uploadNext and cleared when it finds nothing to do or is paused. addTask
     * and addTasks only start the loop while it is false, and enqueue uses it to insert behind the
     * active head.
     */
    private boolean uploading; //是否正在处理中

    /**
     * When set, addTasks stops adding once uploadList holds MAX_PENDING entries; addTasks resets
     * it after every call, so it limits one batch only.
     */
    private boolean limitEnabled; //是否积压过多任务
    private static final int MAX_PENDING = 200; //最大积压200个任务

    /**
     * Counts failed token fetches for the current file; statusRetryCount counts status polls that
     * came back unfinished. uploadNext resets both for each new file.
     */
    int tokenRetryCount;
    int statusRetryCount;

    /**
     * Set by pause; uploadNext stops on it, and onUploadFailed and the WiFi success handler stay
     * silent toward the listener while it is set.
     */
    private boolean paused;


    /**
     * Double-checked lazy creation, but preload runs on every call, not only the first, so each
     * call refreshes the OSS token and initialises the WiFi client.
     */
    public static FileUploadManager getInstance() {
        if (instance == null) {
            synchronized (FileUploadManager.class) {
                if (instance == null) {
                    instance = new FileUploadManager();
                }
            }
        }
        preload();
        return instance;
    }

    private FileUploadManager() {

    }


    /**
     * Starts work on the head of waitingList without removing it; only a success or failure
     * handler removes it and then calls this again, so one file is processed at a time.
     */
    final void uploadNext() {

        if (paused) {
            uploading = false;
            Tog.info("upload has pause");
            return;
        }
        uploading = true;

        // An empty uploadList or waitingList ends the loop and clears uploading, so the next
        // addTask restarts it.
        if (Check.isEmpty((Collection) uploadList)) {
            uploading = false;
            Tog.info("轮询中任务为空，不执行");
            return;
        }
        if (Check.isEmpty((Collection) waitingList)) {
            uploading = false;
            Tog.info("轮询到总任务长度，不执行");
            return;
        }

        final FilesBean fileInfo = waitingList.get(0);
        // A file no longer on storage is reported as failed, dropped from both lists, and the loop
        // moves on by calling itself for the new head.
        if (!FileBeanUtil.fileExists(fileInfo)) {
            if (listener != null) {
                listener.onFailure(uploadType, fileInfo, "文件已被移除，无法备份", null);
            }
            uploadList.remove(fileInfo);
            waitingList.remove(fileInfo);
            uploadNext();
            return;
        }


        // Retry counters are per file; without this reset one file's failures would shorten the
        // next file's retries.
        tokenRetryCount = 0;
        statusRetryCount = 0;

        //如果当前连接设备，进入本地上传，不需要OSS Token，否则进入网络上传
        if (NetWorkUtils.isCurrentDeviceConnected()) {
            uploadOverWifi(fileInfo);
        } else {
            requestOssToken(fileInfo);
        }


    }


    private void commitNext() {
        if (Check.isEmpty((Collection) commitList)) {
            return;
        }
        final FilesBean currentCommittingBean = commitList.get(0);
        NetworkUploadHelper.reportFileInfo(currentCommittingBean, new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse result) {
                currentCommittingBean.setNeedCommit(false);
                commitList.remove(currentCommittingBean);
                commitNext();
            }

            @Override
            public void onError(BaseResponse source, String msg, int xiaoKCode) {
                commitList.remove(currentCommittingBean);
                commitNext();
            }
        });
    }


    /**
     * Warms up both paths before the first upload: a token refresh whose result is only logged,
     * its error ignored, and the WiFi client setup.
     */
    private static void preload() {
        NetworkUploadHelper.getInstance().refreshToken(new NetworkUploadHelper.Callback() {
            @Override
            public void onComplete() {
                Tog.debug("预加载HttpClient");
            }

            @Override
            public void onError(BaseResponse BaseResponse) {

            }
        });

        WiFiUploadHelper.initClient();

    }


    /**
     * The file that was in flight when paused is still the head of waitingList, so uploadNext
     * starts it again.
     */
    public void resume() {
        paused = false;
        uploadNext();
    }

    /**
     * Runs after the main file reached OSS: uploads the thumbnail and, on success, reports the
     * file info; a thumbnail failure fails the whole file.
     */
    private void uploadOss(final FilesBean fileInfo) {
        NetworkUploadHelper.getInstance().uploadThumbnail(fileInfo,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        Tog.debug("OSSCompletedCallback.onSuccess------");
                        notifyUploadService(fileInfo);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException e) {
                        Tog.debug(Tog.stringify(clientException));
                        Tog.debug(Tog.stringify(e));
                        onUploadFailed(fileInfo, null);
                    }
                });
    }

    /**
     * The reported node id from the response is what commitUploadNode polls, first after 2000 ms;
     * new Handler() binds to the calling thread's Looper.
     */
    private void notifyUploadService(final FilesBean bean) {
        NetworkUploadHelper.reportFileInfo(bean, new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInsGetBean> result) {
                Tog.debug(result);
                final String nodeId = result.getData().getId();
                //延迟2000ms后查询上传状态
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commitUploadNode(nodeId, bean);
                    }
                }, 2000);
            }


            @Override
            public void onError(BaseResponse source, String msg, int xiaoKCode) {
                Tog.debug("OSSCompletedCallback.notifyUploadService.onFailed---" + Tog.stringify(source));
                onUploadFailed(bean, source);
            }
        });
    }

    public boolean isUploading() {
        return uploading;
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    /**
     * Only sets the flag and cancels NetworkUploadHelper tasks; the head stays in waitingList so
     * resume can restart it.
     */
    public void pause() {
        paused = true;
        NetworkUploadHelper.getInstance().cancelTasks();
    }

    /**
     * 从OSS 获取上传token请求，返回之后直接调用OSS上传
     */
    final void requestOssToken(final FilesBean bean) {
        Tog.debug("loop 0:" + Tog.stringify(bean.getSourceId()));
        NetworkUploadHelper.getInstance().refreshToken(new NetworkUploadHelper.Callback() {
            @Override
            public void onComplete() {
                Tog.debug("loop:onTokenLoaded:" + Tog.stringify(bean.getSourceId()));
                tokenRetryCount = 0;
                uploadOssFile(bean);
            }

            @Override
            public void onError(BaseResponse result) {
                Tog.debug("获取OSS token失败");
                // Errors one and two call requestOssToken again at once; the third brings the
                // count to 3, fails the file and resets the count, so at most three fetches are
                // made.
                tokenRetryCount++;
                if (tokenRetryCount >= 3) {
                    Tog.debug("重试" + tokenRetryCount + "次后失败");
                    //失败
                    onUploadFailed(bean, result);
                    tokenRetryCount = 0;
                } else {
                    Tog.debug("重试第" + tokenRetryCount + "次");
                    requestOssToken(bean);
                }
            }
        });
    }

    //OSS 上传
    private void uploadOssFile(final FilesBean bean) {
        // One-element array because the lambda can only capture effectively final locals but must
        // remember the last percentage it saw.
        final int[] lastProgress = {-1};
        NetworkUploadHelper.getInstance().uploadFile(bean, (request, currentSize, totalSize) -> {
            EventUtils.sendEvent(2048L);
            // For example 512 of 2048 bytes gives 25: stored on the bean and, being a multiple of
            // 5, sent to the listener; 26 to 29 are only stored. With no listener set, nothing is
            // stored.
            int progress = (int) (currentSize * 100.0 / totalSize);
            if (listener != null && lastProgress[0] != progress) {
                Tog.debugFormat("NOHttp", "loop:%s,progress:%s", new Object[]{bean.getSourceId(), progress});
                bean.setProgress(progress);
                if (progress % 5 == 0) {
                    listener.onProgress(uploadType, bean, progress);
                }
                lastProgress[0] = progress;
            }
        }, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Tog.debug("OSSCompletedCallback.onSuccess------");
                // File body is on OSS; the thumbnail and report steps follow in uploadOss.
                uploadOss(bean);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException e) {
                Tog.debug(Tog.stringify(clientException));
                Tog.debug(Tog.stringify(e));
                onUploadFailed(bean, null);
            }
        });
    }

    /**
     * Clears only when the argument equals the registered listener, so removing a listener that
     * was already replaced leaves the newer one in place.
     */
    public void removeListener(FileNetworkInterface<FilesBean> iNetworkResultListener) {
        if (listener != null && listener.equals(iNetworkResultListener)) {
            listener = null;
        }
    }

    /**
     * Only waitingList is emptied; uploadList keeps its entries, and the next uploadNext stops
     * because waitingList is empty.
     */
    public void clearWaitingList() {
        Check.clear(waitingList);

    }


    /**
     * Second step of the WiFi path: fetch a token, upload the thumbnail to OSS, then save the
     * record in uploadWifiBackup. A thumbnail failure and token retries go through
     * requestOssToken, which sends the whole file over the network path.
     */
    private void requestThumbnailUpload(final FilesBean bean) {
        NetworkUploadHelper.getInstance().refreshToken(new NetworkUploadHelper.Callback() {
            @Override
            public void onComplete() {
                tokenRetryCount = 0;
                NetworkUploadHelper.getInstance().uploadThumbnail(bean, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        Tog.debug("ossUploadThumbnailWithWiFi.onSuccess------");
                        uploadWifiBackup(bean);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException e) {
                        Tog.debug(Tog.stringify(clientException));
                        Tog.debug(Tog.stringify(e));
                        requestOssToken(bean);
                    }
                });
            }

            @Override
            public void onError(BaseResponse result) {
                Tog.debug("获取OSS token失败");
                tokenRetryCount++;
                if (tokenRetryCount >= 3) {
                    Tog.debug("重试" + tokenRetryCount + "次后失败");
                    //失败
                    onUploadFailed(bean, result);
                    tokenRetryCount = 0;
                } else {
                    Tog.debug("重试第" + tokenRetryCount + "次");
                    requestOssToken(bean);
                }
            }
        });
    }


    /**
     * Matching is by source id, not object identity; append puts the file at the front instead of
     * the end.
     */
    private void enqueue(FilesBean fileInfo, boolean append) {


        // Already backed up: reported as success right away and never queued.
        if (fileInfo.hasBackup()) {
            fileInfo.setNeedBackup(false);
            Tog.info("文件已备份过，跳过添加");
            if (listener != null) {
                listener.onSuccess(uploadType, fileInfo);
            }

            return;
        }


        if (FileBeanUtil.containsSourceId(waitingList, fileInfo)) {
            Tog.debug("已有过任务");
            int index = FileBeanUtil.indexOfSourceId(waitingList, fileInfo);
            FilesBean bean = waitingList.get(index);

            // Progress -1 is what onUploadFailed sets, so such an entry is a dead task and is
            // replaced below.
            if (bean.getProgress() != -1) {

                if (bean.getProgress() == 100) { //已完成上传
                    if (listener != null) {
                        listener.onSuccess(uploadType, fileInfo);
                    }
                    return;
                }

                Tog.debug("正在上传轮询中");

                int pendingIndex = FileBeanUtil.indexOfSourceId(waitingList, fileInfo);
                // Index 0 is the file in flight, so nothing is added for it.
                if (pendingIndex == 0) {
                    Tog.debug("正在上传此文件");
                } else {

                    // Otherwise the new object is queued as a second entry with the same source
                    // id, using the same placement rules as a new task.
                    fileInfo.setNeedBackup(true);
                    if (append) {
                        // While uploading, index 0 is the active file, so a priority insert goes
                        // to index 1 right behind it; when idle it goes to index 0.
                        int insertIndex = uploading ? 1 : 0;
                        Tog.info("插队到第" + insertIndex + "位");
                        waitingList.add(insertIndex, fileInfo);
                        uploadList.add(insertIndex, fileInfo);
                    } else {
                        waitingList.add(fileInfo);
                        uploadList.add(fileInfo);
                    }
                }
                return;
            } else { //之前已取消的任务，当作新任务处理
                // The stale entry leaves both lists, then control falls through so the file is
                // added as new.
                waitingList.remove(FileBeanUtil.indexOfSourceId(waitingList, fileInfo));
                if (FileBeanUtil.containsSourceId(uploadList, fileInfo)) {
                    uploadList.remove(FileBeanUtil.indexOfSourceId(uploadList, fileInfo));
                }
            }

        }

        fileInfo.setNeedBackup(true);
        if (append) {
            // Same rule as above: index 1 while a file is in flight, else index 0.
            int index = uploading ? 1 : 0;
            Tog.info("插队到第" + index + "位");
            waitingList.add(index, fileInfo);
            uploadList.add(index, fileInfo);
        } else {
            waitingList.add(fileInfo);
            uploadList.add(fileInfo);
        }
    }

    public void setLimitEnabled(boolean enabled) {
        limitEnabled = enabled;
    }

    public ArrayList<FilesBean> getUploadList() {
        return uploadList;
    }

    public void setListener(FileNetworkInterface<FilesBean> listener) {
        this.listener = listener;
    }

    /**
     * Final WiFi step: the record is saved through WiFiUploadHelper. Success marks the bean backed
     * up, drops it from both lists, marks it in FileScanHelper, notifies unless paused and moves
     * on. An error passes its code to XiaoKSettingsManager and retries the file over the network
     * path.
     */
    final void uploadWifiBackup(final FilesBean bean) {
        WiFiUploadHelper.saveFileInfo(bean, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                bean.setNeedCommit(false);
                bean.setNeedBackup(false);
                bean.setHasBackup(true);
                uploadList.remove(bean);
                waitingList.remove(bean);
                FileScanHelper.getInstance().markBackedUp(bean);
                if (listener != null && !paused) {
                    listener.onSuccess(uploadType, bean);
                }
                uploadNext();
            }

            @Override
            public void onError(BaseResponse source, String msg, int xiaoKCode) {
                Tog.info(source);
                XiaoKSettingsManager.getInstance().handleResultCode(xiaoKCode, null);
                requestOssToken(bean);

            }

        });
    }


    public void release() {
    }


    /**
     * 上传单个FileInfo
     */
    public void addTask(final FilesBean info) {
        addTask(info, false);
    }

    /**
     * 添加多个FileInfo
     */
    public void addTasks(final List<FilesBean> infos) {
        addTasks(infos, false);
    }

    /**
     * Unlike addTasks, no MAX_PENDING check is made here.
     */
    public void addTask(FilesBean fileInfo, boolean insertAtFirst) {
        enqueue(fileInfo, insertAtFirst);

        if (!uploading) {
            uploadNext();
        }
    }

    public void addTasks(List<FilesBean> infos, boolean insertAtFirst) {

        if (!insertAtFirst) {
            for (FilesBean file : infos) {

                // With the limit on, entries past 200 in uploadList are dropped silently rather
                // than queued.
                if (isLimitEnabled() && uploadList.size() >= MAX_PENDING) {
                    break;
                }

                enqueue(file, false);
            }
        } else {
            // Each item goes to the same front index, so walking backwards keeps the batch order:
            // for [A, B, C] while uploading, inserting C, B, then A at index 1 leaves head, A, B,
            // C.
            for (int i = infos.size() - 1; i >= 0; i--) {
                if (isLimitEnabled() && uploadList.size() >= MAX_PENDING) {
                    break;
                }

                FilesBean file = infos.get(i);
                enqueue(file, true);
            }
        }
        // The limit covers only this batch; a later call must set it again.
        setLimitEnabled(false); //每次只限制一次
        if (!uploading) {
            uploadNext();
        }

    }

    /**
     * Progress -1 makes enqueue treat the bean as a new task if it is added again; the listener is
     * skipped while paused so a cancel from pause is not reported as a failure.
     */
    private void onUploadFailed(FilesBean bean, BaseResponse failureResult) {
        bean.setProgress(-1);
        uploadList.remove(bean);
        waitingList.remove(bean);
        if (listener != null && !paused) {
            listener.onFailure(uploadType, bean, "上传失败，请稍后再试", failureResult);
        }
        uploadNext();

    }


    /**
     * Local transfer; progress goes to the listener on the main Looper, at multiples of 5 as in
     * uploadOssFile. A transfer failure falls back to the network path. Any response, whatever its
     * status, counts as transferred and continues with requestThumbnailUpload; a null body only
     * changes the log.
     */
    private void uploadOverWifi(final FilesBean fileInfo) {
        final int[] lastProgress = {-1};
        WiFiUploadHelper.upload(fileInfo, (progress) -> {
            if (listener != null && lastProgress[0] != progress) {
                EventUtils.sendEvent(2048L);
                Tog.debugFormat("NOHttp", "loop:%s,progress:%s", new Object[]{fileInfo.getSourceId(), progress});
                fileInfo.setProgress(progress);
                if (progress % 5 == 0) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(uploadType, fileInfo, progress);
                        }
                    });

                }
                lastProgress[0] = progress;
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Tog.error(e);
                Tog.debug("本地上传失败，转为网络上传");
                requestOssToken(fileInfo);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null) {
                    Tog.debug("成功返回");
                }
                response.close();
                requestThumbnailUpload(fileInfo);
            }
        });

    }

    /**
     * Marks the bean as uploaded but awaiting confirmation, then reads the node status. Status 2
     * completes it. Status 0 or 1 is polled again after 2000 ms while statusRetryCount stays at
     * most 3, so up to four queries, about 8 s after the report, before it fails. Any other status
     * fails at once.
     */
    private void commitUploadNode(final String nodeId, final FilesBean bean) {
        bean.setNeedBackup(false);
        bean.setNeedCommit(true);
        NetworkUploadHelper.fetchNodeInfo(nodeId, new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInsGetBean> result) {
                // Same completion steps as the WiFi path: flags set to backed up, removed from
                // both lists, marked in FileScanHelper, listener told, next file started.
                if (result.getData().getStatus() == 2) { //上传成功状态
                    bean.setNeedCommit(false);
                    bean.setNeedBackup(false);
                    bean.setHasBackup(true);
                    uploadList.remove(bean);
                    waitingList.remove(bean);
                    FileScanHelper.getInstance().markBackedUp(bean);
                    if (listener != null) {
                        listener.onSuccess(uploadType, bean);
                    }

                    uploadNext();
                } else if (result.getData().getStatus() == 0 || result.getData().getStatus() == 1) { //未完成状态，轮询

                    statusRetryCount++;
                    if (statusRetryCount <= 3) {
                        //轮询
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                commitUploadNode(nodeId, bean);
                            }
                        }, 2000);
                    } else {
                        onUploadFailed(bean, result);
                    }

                } else { //失败状态
                    onUploadFailed(bean, result);
                }

            }

            @Override
            public void onError(BaseResponse source, String msg, int xiaoKCode) {
                Tog.debug("OSSCompletedCallback.userNodeInsGetStatus.onFailed---" + Tog.stringify(source));
                onUploadFailed(bean, source);
            }
        });

    }


}
