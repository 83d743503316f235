/*
 * Deletes files in two ways: immediately from local storage, or through a one-at-a-time queue that
 * removes backed-up copies via a request. Queued beans sit in pendingDeletes, and only the head is
 * worked on. processNext picks the route for the head: a local proxy when the current device is
 * connected, otherwise a remote node. Each request's success or error callback removes the head
 * and calls processNext again, so the chain drives itself until the list is empty. Outcomes go to
 * the single registered callback, tagged with this manager's type.
 */
package cn.calrilia.szj.manager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.FileProxyModel;
import cn.calrilia.szj.mvp.server.gallery.model.RemoveNodeFileModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.NetWorkUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FileDeleteManager {

    private static FileDeleteManager instance;
    /**
     * Only one listener is held; setCallback replaces it, and every notification is skipped while
     * it is null.
     */
    private FileNetworkInterface<FilesBean> callback;

    /**
     * Passed unchanged as the first argument of every callback from this manager.
     */
    private int type = 3;
    private FileProxyModel proxyModel;
    private RemoveNodeFileModel removeNodeModel;
    /**
     * True while a request chain is in flight, so that enqueue calls do not start a second chain
     * alongside it.
     */
    private boolean running;
    /**
     * FIFO of beans awaiting remote deletion; the head stays in the list until its request
     * finishes.
     */
    private ArrayList<FilesBean> pendingDeletes = new ArrayList<>();


    private FileDeleteManager() { }

    /**
     * Remote-node route: the same uri is sent as a one-element JSON array, where the proxy route
     * sends a plain string.
     */
    private void deleteByRemoveNode(FilesBean bean) {
        ensureModels();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uri", toJsonArray(FileBeanUtil.buildPictureUri(bean)));
        removeNodeModel.removeNodeFile(RequestBodyUtils.toRequestBody(map), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Clears the bean's backup flag and scan state before notifying, so a listener
                // sees the updated bean; the head is removed before processNext so the next call
                // picks the following entry.
                bean.setHasBackup(false);
                FileScanHelper.getInstance().clearBackupState(bean);
                pendingDeletes.remove(bean);
                if (callback != null) {
                    callback.onSuccess(type, bean);
                }
                processNext();
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                // On error the bean is reported as failed and still dropped, so one failed request
                // never stalls the rest of the queue.
                notifyFailure(bean, response);
                XiaoKSettingsManager.getInstance().handleResultCode(code, null);
                pendingDeletes.remove(bean);
                processNext();
            }
        });
    }

    /**
     * Creates the models lazily on first use and reuses them for every later request.
     */
    private void ensureModels() {
        if (proxyModel == null) {
            proxyModel = new FileProxyModel();
        }
        if (removeNodeModel == null) {
            removeNodeModel = new RemoveNodeFileModel();
        }
    }

    /**
     * Consumes the head of pendingDeletes; an empty list ends the chain by clearing running.
     */
    private void processNext() {
        if (Check.isEmpty(pendingDeletes)) {
            running = false;
            Tog.info("删除队列为空");
            return;
        }
        running = true;

        FilesBean bean = pendingDeletes.get(0);
        // A bean whose source id is still in the upload list is rejected rather than deleted
        // mid-backup.
        if (FileBeanUtil.containsSourceId(FileUploadManager.getInstance().getUploadList(), bean)) {
            notifyFailureWithMessage(bean, bean.getFilePath() + "正在备份，暂无法删除", null);
            pendingDeletes.remove(bean);
            // Recurses straight into the next entry, so the stack grows by one frame per
            // consecutive rejected entry.
            processNext();
            Tog.info("正在备份，暂无法删除");
            return;
        }
        // 当前设备已连接时走本地代理删除，否则走远端节点删除
        if (NetWorkUtils.isCurrentDeviceConnected()) {
            deleteByProxy(bean);
        } else {
            deleteByRemoveNode(bean);
        }
    }

    /**
     * Local-proxy route, used when the device is connected; it clears backup state the same way as
     * the remote route.
     */
    private void deleteByProxy(FilesBean bean) {
        ensureModels();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("uri", FileBeanUtil.buildPictureUri(bean));
        proxyModel.deleteFile(RequestBodyUtils.toRequestBody(map), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bean.setHasBackup(false);
                pendingDeletes.remove(bean);
                FileScanHelper.getInstance().clearBackupState(bean);
                if (callback != null) {
                    callback.onSuccess(type, bean);
                }
                processNext();
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                pendingDeletes.remove(bean);
                XiaoKSettingsManager.getInstance().handleResultCode(code, null);
                notifyFailure(bean, response);
                processNext();
            }
        });
    }

    /**
     * Lazy singleton; the null check sits outside the synchronized block.
     */
    public static FileDeleteManager getInstance() {
        if (instance == null) {
            synchronized (FileDeleteManager.class) {
                instance = new FileDeleteManager();
            }
        }
        return instance;
    }

    /**
     * Clears the listener only if the given one equals the current one, so an outdated listener
     * cannot detach its replacement.
     */
    public void removeCallback(FileNetworkInterface<FilesBean> callback) {
        if (this.callback != null && this.callback.equals(callback)) {
            this.callback = null;
        }
    }

    public void setCallback(FileNetworkInterface<FilesBean> callback) {
        this.callback = callback;
    }

    /**
     * Synchronous delete of a file on local storage, independent of the queue. A missing file
     * counts as success and is dropped from the scan with false; otherwise the file is deleted and
     * the scan entry is removed with true. Callbacks are posted to the UI thread.
     */
    public void deleteFile(@NonNull FilesBean bean) {
        if (!FileBeanUtil.fileExists(bean)) {
            FileScanHelper.getInstance().removeFile(bean, false);
            if (callback != null) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(type, bean);
                    }
                });
            }
        } else if (FileUtils.deleteFile(MyApplication.getInstance(), bean.getFilePath())) {
            FileScanHelper.getInstance().removeFile(bean, true);
            if (callback != null) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(type, bean);
                    }
                });
            }
        } else {
            // Even when the file could not be deleted, the scan entry is removed; only the
            // reported outcome differs.
            FileScanHelper.getInstance().removeFile(bean, true);
            if (callback != null) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(type, bean, "删除失败", null);
                    }
                });
            }
        }
    }

    /**
     * Starts a chain only when none is running; otherwise the running chain reaches the new bean
     * on its own.
     */
    public void addToDeleteQueue(FilesBean bean) {
        addToQueue(bean);
        if (!running) {
            processNext();
        }
    }

    /**
     * Adds the whole batch first, then starts at most one chain for it.
     */
    public void addAllToDeleteQueue(List<FilesBean> beans) {
        for (FilesBean bean : beans) {
            addToQueue(bean);
        }
        if (!running) {
            processNext();
        }
    }

    /**
     * A duplicate source id is not queued again; the caller gets a failure notice instead.
     */
    private void addToQueue(FilesBean bean) {
        if (FileBeanUtil.containsSourceId(pendingDeletes, bean)) {
            notifyFailureWithMessage(bean, "正在删除...", null);
            return;
        }
        pendingDeletes.add(bean);
    }

    private JSONArray toJsonArray(String value) {
        JSONArray array = new JSONArray();
        array.put(value);
        return array;
    }

    private void notifyFailure(FilesBean bean, BaseResponse response) {
        if (callback != null) {
            callback.onFailure(type, bean, "删除失败", response);
        }
    }

    /**
     * Runs deleteFile for each bean on an IO thread, so the file deletions happen off the caller's
     * thread while callbacks still arrive on the UI thread.
     */
    public void deleteFiles(final List<FilesBean> list) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                for (FilesBean bean : list) {
                    deleteFile(bean);
                }
                // After the per-bean removals, the whole list is also passed to removeFiles in one
                // batch.
                FileScanHelper.getInstance().removeFiles(list);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    private void notifyFailureWithMessage(FilesBean bean, String text, BaseResponse response) {
        if (callback != null) {
            callback.onFailure(type, bean, text, response);
        }
    }
}
