/*
 * Runs a single shared upload queue for FileBean items. Callers enqueue files into an ordered
 * waitQueue and a taskMap keyed by app id, and doLoop then starts up to BATCH_SIZE uploads at once
 * on the UI thread. Each upload refreshes the OSS token, puts the object through
 * NetworkUpload2Helper, reports the file info, saves the bean through the repository, and
 * reschedules the loop. Failures go through handleFailureOnUi, which also removes the bean and
 * reschedules. loopingCount counts in-flight uploads and gates each new batch; results reach one
 * settable listener plus a list of added listeners.
 */
package cn.calrilia.szj.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.EventUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *  文件上传流程
 */
public class FileUpload2Manager {

    /**
     * Passed unchanged as the type argument to every listener callback; nothing in this class
     * changes it.
     */
    int uploadType = 1;
    /**
     * Largest number of files doLoop starts per batch. While looping it is also the insertion
     * index for jump-queue adds, so those land right after the running batch.
     */
    public final static int BATCH_SIZE = 3;

    private static FileUpload2Manager instance;

    /**
     * looping is set while doLoop works and cleared when it stops early; enqueue paths skip
     * scheduling while it is true. paused only stops doLoop from starting new uploads.
     */
    private boolean looping, paused;
    /**
     * waitQueue order decides which files start next, because doLoop reads its head by index.
     * taskMap answers membership by app id, and every add or remove updates both together.
     */
    ArrayList<FileBean> waitQueue = new ArrayList<>();
    ConcurrentHashMap<String, FileBean> taskMap = new ConcurrentHashMap<>();
    /**
     * Single slot that gets the same events as listeners, except where paused suppresses it.
     */
    FileNetworkInterface<FileBean> listener;
    private List<FileNetworkInterface<FileBean>> listeners = new ArrayList<>();
    private boolean batchFlag;
    /**
     * Uploads started and not yet finished. doLoop starts a new batch only when this is zero, and
     * success and failure paths decrement it, never below zero.
     */
    private int loopingCount = 0;
    /**
     * Shared by every file in flight, so token errors for different files add to one count. It is
     * reset on token success and at the start of each batch.
     */
    int tokenRetryCount;
    int statusPollCount;
    /**
     * queuedCount counts tasks added; both counters drop back to zero once waitQueue empties after
     * a finish.
     */
    private int queuedCount = 0;
    private int failedCount = 0;

    private FileUpload2Manager() {

    }

    /**
     * Clears queue state and counters only; listeners, batchFlag and the retry counters are kept.
     */
    private void reset() {
        waitQueue.clear();
        taskMap.clear();
        loopingCount = 0;
        queuedCount = 0;
        failedCount = 0;
        paused = false;
        looping = false;
    }

    /**
     * Stamps the current node id into the bean first, so completeBackup can later use it as the
     * node id even if the current node changes mid-upload. lastProgress is a one-element array
     * because the lambda needs an effectively final holder.
     */
    private void uploadWithProgress(FileBean fileBean) {
        final int[] lastProgress = {-1};
        fileBean.setTempNodeId(MyApplication.getInstance().getCurrentNodeId());
        NetworkUpload2Helper.getInstance().uploadFile(fileBean,
                (request, currentSize, totalSize) -> {
                    EventUtils.sendEvent(2048L);
                    // Example: 512 of 2048 bytes gives 25; the cast truncates, so 99.9% shows as
                    // 99.
                    int progress = (int) (100.0 * ((double) currentSize) / ((double) totalSize));
                    if (lastProgress[0] != progress) {
                        Tog.debugFormat("NOHttp", "loop:%s,progress:%s", fileBean.getAppId(), progress);
                        fileBean.setProgress(progress);
                        // Every new value is stored on the bean, but listeners are only called on
                        // multiples of 5, and lastProgress only records those, giving at most one
                        // call each for 0, 5, 10 and so on.
                        if (progress % 5 == 0) {
                            if (listener != null)
                                listener.onProgress(uploadType, fileBean, progress);
                            notifyProgress(uploadType, fileBean, progress);
                            lastProgress[0] = progress;
                        }
                    }
                },
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Tog.debug("OSSCompletedCallback.onSuccess------");
                        completeBackup(fileBean);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        Tog.debug(Tog.stringify(clientException));
                        Tog.debug(Tog.stringify(serviceException));
                        Tog.debug("===zzz===", "oss onFailure");
                        // A cancelled request is reported with a null message, which lets
                        // listeners tell it from a real failure that carries the generic message.
                        if (clientException != null && clientException.isCanceledException()) {
                            handleFailureOnUi(fileBean, null, true);
                        } else {
                            handleFailure(fileBean, null);
                        }
                    }
                });
    }

    /**
     * preload runs on every call, not just the first, so each getInstance starts a token refresh
     * and re-inits the Wi-Fi client.
     */
    public static FileUpload2Manager getInstance() {
        if (instance == null) {
            synchronized (FileUpload2Manager.class) {
                if (instance == null) {
                    instance = new FileUpload2Manager();
                }
            }
        }
        preload();
        return instance;
    }

    /**
     * Callbacks arrive on network threads, so posting doLoop to the UI thread keeps all queue
     * walking on one thread.
     */
    final void scheduleLoop() {
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doLoop();
            }
        });
    }

    private void doLoop() {
        if (paused) {
            looping = false;
            Tog.debug("upload has pause");
            return;
        }
        looping = true;
        if (Check.isEmpty(taskMap)) {
            looping = false;
            Tog.debug("轮询中任务为空，不执行");
            return;
        }
        // Stops when as many uploads are counted in flight as there are tasks.
        if (loopingCount >= taskMap.size()) {
            looping = false;
            Tog.debug("轮询到总任务长度，不执行");
            return;
        }

        // Waits until the whole current batch has finished before starting the next one.
        if (loopingCount > 0) {
            Tog.debug("当前loop队列中还有任务 不执行");
            return;
        }


        // Checks up to BATCH_SIZE head files for existence. The first missing one is reported,
        // removed from both structures, and a fresh loop is posted before returning, so the check
        // restarts from the head. Example: with A, B (missing), C, D, B is dropped and the rerun
        // checks A, C, D.
        for (int i = 0; i < BATCH_SIZE; i++) {
            if (i < taskMap.size()) {
                FileBean fileBean = waitQueue.get(i);
                if (!FileBean2Util.fileExists(fileBean)) {
                    if (listener != null)
                        listener.onFailure(uploadType, fileBean, "文件已被移除，无法备份", null);
                    notifyFailed(uploadType, fileBean, "文件已被移除，无法备份", null);
                    waitQueue.remove(fileBean);
                    taskMap.remove(fileBean.getAppId());
                    scheduleLoop();
                    return;
                }

            }
        }
        // Retry and poll counters are per batch.
        tokenRetryCount = 0;
        statusPollCount = 0;
        for (int i = 0; i < BATCH_SIZE; i++) {
            if (i < taskMap.size()) {
                FileBean fileBean = waitQueue.get(i);
                fileBean.setProgress(0);
                Tog.error("===zzz===", "loopingCount:" + loopingCount);
                // Caps starts at 3. With five queued files, the first three start and loopingCount
                // becomes 3, blocking new batches until it falls back to zero.
                if (loopingCount < 3) {
                    loopingCount++;
                    startUpload(fileBean);
                }
            }
        }

    }


    /**
     * Warms the token and HTTP client ahead of use; a token error here is ignored.
     */
    private static void preload() {
        NetworkUpload2Helper.getInstance().refreshToken(new NetworkUpload2Helper.Callback() {
            @Override
            public void onComplete() {
                Tog.debug("预加载HttpClient");
            }

            @Override
            public void onError(BaseResponse baseResponse) {

            }
        });
        WiFiUpload2Helper.initClient();
    }

    /**
     * A no-op when there are no tasks. Uploads already in flight keep running; only new starts are
     * held back.
     */
    public void pause() {
        if (taskMap.isEmpty()) return;

        paused = true;
    }

    /**
     * Always posts a loop; with an empty taskMap, doLoop just returns.
     */
    public void resume() {
        paused = false;
        scheduleLoop();
    }

    public int getFailedCount() {
        return failedCount;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isBatch() {
        return batchFlag;
    }


    /**
     * Uploads the thumbnail and, on success, reports the file through notifyUploadService. On
     * failure it calls handleFailure, which reschedules itself, and then schedules once more.
     */
    private void uploadPlain(FileBean fileBean) {
        NetworkUpload2Helper.getInstance().uploadThumbnail(fileBean,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Tog.debug("OSSCompletedCallback.onSuccess------");
                        LogUtils.e("onSuccess:" + GsonUtils.toJson(request));
                        LogUtils.e("onSuccess:" + GsonUtils.toJson(result));
                        notifyUploadService(fileBean);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        Tog.debug(Tog.stringify(clientException));
                        Tog.debug(Tog.stringify(serviceException));
                        handleFailure(fileBean, null);
                        // 开始排队下一个
                        scheduleLoop();
                    }
                });
    }

    /**
     * Refreshes the token, uploads the thumbnail, then reports through reportWiFiFile. A thumbnail
     * failure falls back to the full startUpload path, and token errors retry the same way
     * startUpload does.
     */
    private void requestUploadToken(FileBean fileBean) {
        NetworkUpload2Helper.getInstance().refreshToken(new NetworkUpload2Helper.Callback() {
            @Override
            public void onComplete() {
                tokenRetryCount = 0;
                NetworkUpload2Helper.getInstance().uploadThumbnail(fileBean, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Tog.debug("ossUploadThumbnailWithWiFi.onSuccess------");
                        LogUtils.e("onSuccess:" + GsonUtils.toJson(request));
                        LogUtils.e("onSuccess:" + GsonUtils.toJson(result));
                        reportWiFiFile(fileBean);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        Tog.debug(Tog.stringify(clientException));
                        Tog.debug(Tog.stringify(serviceException));
                        startUpload(fileBean);
                    }
                });
            }

            @Override
            public void onError(BaseResponse baseResponse) {
                Tog.debug("获取OSS token失败");
                tokenRetryCount++;
                if (tokenRetryCount >= 3) {
                    Tog.debug("重试" + tokenRetryCount + "次后失败");
                    handleFailure(fileBean, baseResponse);
                    tokenRetryCount = 0;
                    return;
                }
                Tog.debug("重试第" + tokenRetryCount + "次");
                startUpload(fileBean);
            }
        });
    }

    /**
     * Tries the Wi-Fi helper first. Its progress callbacks may run off the main thread, so
     * listener calls are posted to the main looper. A transport failure falls back to network
     * upload through startUpload.
     */
    private void uploadWithWiFi(FileBean fileBean) {
        final int[] lastProgress = {-1};
        WiFiUpload2Helper.upload(fileBean, progress -> {
            if (lastProgress[0] != progress) {

                EventUtils.sendEvent(2048L);
                Tog.debugFormat("NOHttp", "loop:%s,progress:%s", fileBean.getAppId(), progress);
                fileBean.setProgress(progress);
                if (progress % 5 == 0) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null)
                                listener.onProgress(uploadType, fileBean, progress);
                            notifyProgress(uploadType, fileBean, progress);
                        }
                    };
                    mainHandler.post(myRunnable);
                }
                lastProgress[0] = progress;
            }
        }, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Tog.error(e);
                // 本地不通时，尝试走远程
                Tog.debug("本地上传失败，转为网络上传");
                startUpload(fileBean);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body only changes logging; requestUploadToken runs for any response.
                if (response.body() != null) {
                    Tog.debug("成功返回");
                }
                response.close();
                requestUploadToken(fileBean);
            }
        });
    }

    /**
     * Entry point for one file: refreshes the OSS token, then starts the OSS upload. On a token
     * error it calls itself again until the shared retry count reaches 3.
     */
    private void startUpload(FileBean fileBean) {
        Tog.debug("loop 0:" + Tog.stringify(fileBean.getAppId()));
        NetworkUpload2Helper.getInstance().refreshToken(new NetworkUpload2Helper.Callback() {
            @Override
            public void onComplete() {
                Tog.debug("loop:onTokenLoaded:" + Tog.stringify(fileBean.getAppId()));
                tokenRetryCount = 0;
                uploadWithProgress(fileBean);
            }

            @Override
            public void onError(BaseResponse baseResponse) {
                Tog.debug("获取OSS token失败");
                tokenRetryCount++;
                // Example: errors one and two retry; the third fails the file through
                // handleFailure and resets the count to zero.
                if (tokenRetryCount >= 3) {
                    Tog.debug("重试" + tokenRetryCount + "次后失败");
                    handleFailure(fileBean, baseResponse);
                    tokenRetryCount = 0;
                    return;
                }
                Tog.debug("重试第" + tokenRetryCount + "次");
                startUpload(fileBean);
            }
        });
    }

    private void saveToDatabase(FileBean fileBean) {
        ViewModelFactory.getInstance(MyApplication.getInstance()).getRepository().insert(fileBean);
    }

    /**
     * Appends one file at the tail. A file that already has a node id is not queued, but still
     * reports success.
     */
    public void enqueue(FileBean fileBean) {
        enqueueTask(fileBean, false);

    }

    /**
     * Saves the file info for a Wi-Fi upload. Success removes the bean, notifies, and reschedules;
     * the single listener is skipped while paused, but added listeners still hear. Any error falls
     * back to startUpload.
     */
    final void reportWiFiFile(FileBean fileBean) {
        WiFiUpload2Helper.saveFileInfo(fileBean, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                waitQueue.remove(fileBean);
                taskMap.remove(fileBean.getAppId());
                if (listener != null && !paused)
                    listener.onSuccess(uploadType, fileBean);
                notifySuccess(uploadType, fileBean);
                loopingCount++;
                scheduleLoop();
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                Tog.debug(response);
                XiaoKSettingsManager.getInstance().handleResultCode(code, null);
                // 转为普通上传
                startUpload(fileBean);
            }
        });
    }

    /**
     * Reports a thumbnail upload. Success removes the bean and reschedules without touching
     * loopingCount; errors go to handleFailure.
     */
    private void notifyUploadService(FileBean fileBean) {
        NetworkUpload2Helper.reportFileWithThumbnail(fileBean, new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInsGetBean> response) {
                Tog.debug(response);
                waitQueue.remove(fileBean);
                taskMap.remove(fileBean.getAppId());
                if (listener != null)
                    listener.onSuccess(uploadType, fileBean);
                notifySuccess(uploadType, fileBean);
                scheduleLoop();
            }

            @Override
            public void onError(BaseResponse baseResponse, String message, int errCode) {
                Tog.debug("OSSCompletedCallback.notifyUploadService.onFailed---" + Tog.stringify(baseResponse));
                handleFailure(fileBean, baseResponse);
            }
        });
    }

    /**
     * Final step after the OSS object is stored. The server report must succeed before the bean is
     * marked backed up and saved; otherwise it counts as a failure.
     */
    private void completeBackup(FileBean fileBean) {
        NetworkUpload2Helper.reportFileInfo(fileBean, new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInsGetBean> response) {
                Tog.debug(response);
                waitQueue.remove(fileBean);
                taskMap.remove(fileBean.getAppId());
                if(loopingCount > 0) {
                    loopingCount--;
                }
                // 全部完成后计数清空
                if(Check.isEmpty(waitQueue)) {
                    queuedCount = 0;
                    failedCount = 0;
                }
                fileBean.setBackUpedStatus(1);
                // Uses the node id captured when the upload began in uploadWithProgress.
                fileBean.setNodeId(fileBean.getTempNodeId());
                fileBean.setReserve("remote");
                fileBean.setUserId(MyApplication.getInstance().getServerUserInfo().getId());
                // Saved after the fields above are set, so the stored row carries the backed-up
                // status, node and user.
                saveToDatabase(fileBean);
                if (listener != null)
                    listener.onSuccess(uploadType, fileBean);
                notifySuccess(uploadType, fileBean);
                scheduleLoop();
            }

            @Override
            public void onError(BaseResponse baseResponse, String message, int errCode) {
                Tog.debug("===zzz===", "OSSCompletedCallback.notifyUploadService.onFailed---" + Tog.stringify(baseResponse));
                handleFailure(fileBean, baseResponse);
            }
        });
    }

    /**
     * Appends all beans in order, skipping already backed-up ones without notifying.
     */
    public void enqueueAll(List<FileBean> beans) {
        enqueueAllWithOrder(beans, false);
    }

    /**
     * flag true makes already backed-up files report success immediately.
     */
    private void enqueueTask(FileBean fileBean, boolean jumpQueue) {
        addTask(fileBean, jumpQueue, true);

        // 只有在没有轮询的时候才会开始
        if (looping) return;
        scheduleLoop();
    }

    /**
     * For jumpQueue, the list is walked backwards and each item is inserted at the same index,
     * which keeps the original order. Example: A, B, C are inserted as C, then B, then A, ending
     * as A, B, C. Non-jump adds pass flag false, so backed-up files are skipped silently.
     */
    public void enqueueAllWithOrder(List<FileBean> beans, boolean jumpQueue) {
        Tog.error("===zzz===", "upload files start");
        if (jumpQueue) {
            for (int i = beans.size() - 1; i >= 0; i--) {
                addTask(beans.get(i), true, true);
            }
        } else {
            for (FileBean bean : beans) {
                addTask(bean, false, false);
            }
        }
        Tog.error("===zzz===", "upload files end");
        setBatch(false);
        if (looping) return;
        scheduleLoop();
    }

    /**
     * Returns the live list, not a copy; callers see and can change queue state.
     */
    public ArrayList<FileBean> getWaitQueue() {
        return waitQueue;
    }

    public int getQueuedCount() {
        return queuedCount;
    }

    /**
     * Clears the slot only when the same listener is passed, so an older caller cannot remove a
     * newer one.
     */
    public void unsetListener(FileNetworkInterface<FileBean> inf) {
        if (listener != null)
            if (listener.equals(inf)) {
                listener = null;
            }
    }

    /**
     * Three cases. A non-empty node id means the file is already backed up, so it is skipped and
     * only notified when flag is set. A known app id is handled in place. Anything else is queued
     * with progress reset to 0.
     */
    private void addTask(FileBean fileBean, boolean jumpQueue, boolean flag) {
        if (!TextUtils.isEmpty(fileBean.getNodeId())) {
            Tog.debug("文件已备份过，跳过添加");
            if(flag) {
                if (listener != null)
                    listener.onSuccess(uploadType, fileBean);
                notifySuccess(uploadType, fileBean);
            }
            return;
        }
        if (taskMap.containsKey(fileBean.getAppId())) {
            Tog.debug("已有过任务");
            // Progress -1 is set by handleFailureOnUi, so this matches a failed task. Only the map
            // entry is dropped here, and the call returns without queueing, so a later add queues
            // it fresh.
            if (taskMap.get(fileBean.getAppId()).getProgress() == -1) {
                if (taskMap.containsKey(fileBean.getAppId())) {
                    taskMap.remove(fileBean.getAppId());
                }
            } else {
                if (jumpQueue) {
                    // Moves only files beyond the head region. Example: at index 5 it moves to 3
                    // while looping, or to 0 otherwise; at index 2 or 3 it stays.
                    if (FileBean2Util.indexOfAppId(waitQueue, fileBean) > BATCH_SIZE) {
                        waitQueue.remove(fileBean);
                        waitQueue.add(looping ? 3 : 0, fileBean);
                    }
                }
            }

            return;
        }
        if (jumpQueue) {
            Tog.debug("插队到第" + (looping ? 1 : 0) + "位");
            queuedCount++;
            fileBean.setProgress(0);
            // Example: while A, B, C run, a jumper goes to index 3, ahead of everything still
            // waiting; when idle it goes to the front.
            waitQueue.add(looping ? Math.min(BATCH_SIZE, waitQueue.size()) : 0, fileBean);
            taskMap.put(fileBean.getAppId(), fileBean);
        } else {
            queuedCount++;
            fileBean.setProgress(0);
            waitQueue.add(fileBean);
            taskMap.put(fileBean.getAppId(), fileBean);
        }
    }

    /**
     * Also cancels the helper's running tasks.
     */
    public void resetAll() {
        reset();
        paused = false;
        NetworkUpload2Helper.getInstance().cancelTasks();
    }

    public void setBatch(boolean batchFlag) {
        this.batchFlag = batchFlag;
    }

    private void handleFailure(FileBean fileBean, BaseResponse baseResponse) {
        handleFailureOnUi(fileBean, baseResponse, false);
    }

    /**
     * Runs on the UI thread like doLoop. It sets progress to -1 so addTask can recognise a failed
     * task, removes the bean, frees its slot, and reschedules. Listeners are not told while
     * paused.
     */
    private void handleFailureOnUi(FileBean fileBean, BaseResponse baseResponse, boolean canceled) {
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tog.error("===zzz===", "common failure loopingCount:" + loopingCount);
                fileBean.setProgress(-1);
                waitQueue.remove(fileBean);
                taskMap.remove(fileBean.getAppId());
                if (!paused) {
                    if (listener != null)
                        if (canceled) {
                            listener.onFailure(uploadType, fileBean, null, baseResponse);
                        } else {
                            listener.onFailure(uploadType, fileBean, "上传失败，请稍后再试", baseResponse);
                        }
                    if (canceled) {
                        notifyFailed(uploadType, fileBean, null, baseResponse);
                    } else {
                        notifyFailed(uploadType, fileBean, "上传失败，请稍后再试", baseResponse);
                    }
                }
                if(loopingCount > 0) {
                    loopingCount--;
                }
                // Incremented before the empty check, so when the last task fails, getFailedCount
                // reads 0 afterwards.
                failedCount++;
                // 全部完成后计数清空
                if(Check.isEmpty(waitQueue)) {
                    queuedCount = 0;
                    failedCount = 0;
                }
                scheduleLoop();
            }
        });
    }

    /**
     * Polls the server node status. Status 2 finishes the file; 0 or 1 re-polls after 2000 ms;
     * anything else fails. Example: polls one to three re-poll, and a fourth 0 or 1 fails, since
     * statusPollCount is shared and reset only in doLoop.
     */
    private void checkNodeStatus(String nodeId, FileBean fileBean) {
        NetworkUpload2Helper.fetchNodeInfo(nodeId, new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInsGetBean> response) {
                if (response.getData().getStatus() == 2) {
                    // 完成
                    waitQueue.remove(fileBean);
                    taskMap.remove(fileBean.getAppId());
                    if (listener != null)
                        listener.onSuccess(uploadType, fileBean);
                    notifySuccess(uploadType, fileBean);
                    scheduleLoop();
                } else if (response.getData().getStatus() == 0 || response.getData().getStatus() == 1) {
                    // 正在上传或者等待上传
                    statusPollCount++;
                    if (statusPollCount <= 3) {
                        ViewUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkNodeStatus(nodeId, fileBean);
                            }
                        }, 2000);
                    } else {
                        handleFailure(fileBean, response);
                    }
                } else {
                    // 上传失败或其他情况，走失败
                    handleFailure(fileBean, response);
                }
            }

            @Override
            public void onError(BaseResponse baseResponse, String message, int errCode) {
                Tog.debug("OSSCompletedCallback.userNodeInsGetStatus.onFailed---" + Tog.stringify(baseResponse));
                handleFailure(fileBean, baseResponse);
            }
        });
    }

    /**
     * Replaces any earlier single listener.
     */
    public void setListener(FileNetworkInterface<FileBean> listener) {
        this.listener = listener;
    }

    /**
     * Duplicates are dropped using the listener's equals.
     */
    public void addListener(FileNetworkInterface<FileBean> listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FileNetworkInterface<FileBean> listener) {
        listeners.remove(listener);
    }

    /**
     * The notify helpers iterate the list directly, so a listener added or removed from inside a
     * callback changes the list during the loop.
     */
    private void notifyFailed(int type, FileBean fileBean, String msg, BaseResponse response) {
        for (FileNetworkInterface<FileBean> inf : listeners) {
            inf.onFailure(type, fileBean, msg, response);
        }
    }

    private void notifyProgress(int type, FileBean fileBean, int progress) {
        for (FileNetworkInterface<FileBean> inf : listeners) {
            inf.onProgress(type, fileBean, progress);
        }
    }

    private void notifySuccess(int type, FileBean fileBean) {
        for (FileNetworkInterface<FileBean> inf : listeners) {
            inf.onSuccess(type, fileBean);
        }
    }

    public void release() {

    }

    /**
     * True for waiting and in-flight files alike, since a bean stays in taskMap until its success
     * or failure path removes it.
     */
    public boolean isQueued(FileBean bean) {
        if (taskMap.containsKey(bean.getAppId())) {
            return true;
        }
        return false;
    }
}
