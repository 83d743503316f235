/*
 * Singleton that deletes FileBean pictures, either straight from disk or through a queue of server
 * removal requests handled one at a time. processNext takes the head of pendingQueue and skips any
 * bean still waiting in FileUpload2Manager's upload queue. Otherwise it sends one removal request,
 * and that request's callback drops the bean, notifies listeners and calls processNext again. Each
 * event goes to two channels: the single listener set by setListener and every listener added with
 * addListener. The integer code passed along tells listeners which path produced the event.
 */
package cn.calrilia.szj.manager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.FileProxyModel;
import cn.calrilia.szj.mvp.server.gallery.model.RemoveNodeFileModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 删除文件的管理器
 */
public class FileDelete2Manager {
    private static FileDelete2Manager instance;

    /**
     * Set when processNext finds work and cleared only when it finds the queue empty. The enqueue
     * methods start processing only while it is false, which keeps a second chain of requests from
     * starting.
     */
    private boolean busy;

    /**
     * Codes seen by listeners: backupCode for beans rejected as already queued or still uploading,
     * nodeDeleteCode and localDeleteCode for the two request paths, and failCode for direct file
     * deletion.
     */
    private int backupCode = 3;
    private int failCode = 4;
    private int nodeDeleteCode = 5;
    private int localDeleteCode = 6;

    private FileProxyModel proxyModel;
    private RemoveNodeFileModel removeNodeModel;

    private List<FileNetworkInterface<FileBean>> listeners = new ArrayList<>();
    private FileNetworkInterface<FileBean> listener;
    /**
     * Beans awaiting server removal. The head is the bean in progress, and it leaves the list only
     * in a callback or in the skip branch of processNext.
     */
    private ArrayList<FileBean> pendingQueue = new ArrayList<>();

    private FileDelete2Manager() {
    }

    /**
     * Both models are created on the first request and reused after that.
     */
    private void initModels() {
        if (proxyModel == null) {
            proxyModel = new FileProxyModel();
        }
        if (removeNodeModel == null) {
            removeNodeModel = new RemoveNodeFileModel();
        }
    }


    public static FileDelete2Manager getInstance() {
        if (instance == null) {
            synchronized (FileDelete2Manager.class) {
                instance = new FileDelete2Manager();
            }
        }
        return instance;
    }

    public void setListener(FileNetworkInterface<FileBean> listener) {
        this.listener = listener;
    }

    /**
     * 删除文件
     */
    public void deleteFile(@NonNull FileBean bean) {
        // A bean whose file is not on disk is reported through onSuccess, the same way as a
        // deleted file.
        if (!FileBean2Util.fileExists(bean)) {
            // Results are posted to the UI thread because deleteFiles calls this method from an IO
            // thread.
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSuccess(failCode, bean);
                    }
                    dispatchResult(failCode, bean);
                }
            });
            return;
        }
        // This path removes only the on-disk file; it sends no server request.
        boolean result = FileUtils.deleteFile(MyApplication.getInstance(), bean.getFilePath());
        if (result) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSuccess(failCode, bean);
                    }
                    dispatchResult(failCode, bean);
                }
            });
        } else {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onFailure(failCode, bean, "删除失败", null);
                    }
                    dispatchError(failCode, bean, "删除失败", null);
                }
            });
        }
    }

    public void addListener(FileNetworkInterface<FileBean> listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * 批量删除
     */
    public void deleteFiles(List<FileBean> list) {
        // All deleteFile calls run one after another inside a single IO task. Each outcome is
        // still reported separately on the UI thread, and the task's own onSuccess does nothing.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                for (FileBean bean : list) {
                    deleteFile(bean);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    public void enqueueDelete(FileBean bean) {
        enqueue(bean);
        // If a request is already in flight, the running chain reaches this bean later through
        // processNext.
        if (!busy) {
            processNext();
        }
    }

    private void enqueue(FileBean fileBean) {
        // A bean whose appId is already queued is not added a second time; listeners get a
        // backupCode failure instead.
        if (FileBean2Util.containsAppId(pendingQueue, fileBean)) {
            dispatchBackingUp(fileBean, "正在删除...", null);
            return;
        }
        pendingQueue.add(fileBean);
    }

    public void enqueueAll(List<FileBean> beans) {
        for (FileBean bean : beans) {
            enqueue(bean);
        }
        // All beans are queued first and processing starts once, so one chain handles the whole
        // batch.
        if (!busy) {
            processNext();
        }
    }

    private void deleteFromServer(FileBean bean) {
        initModels();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The uri is sent as a one-element JSON array holding the custom-scheme URI from
        // buildPictureUrl.
        params.put("uri", toJsonArray(FileBean2Util.buildPictureUrl(bean)));
        removeNodeModel.removeNodeFile(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Removing the bean before calling processNext is what moves the queue forward; if
                // it stayed, processNext would pick the same head again.
                pendingQueue.remove(bean);
                bean.setBackUpedStatus(2);
                bean.setNodeId(null);
                removeViewModelItem(bean);
                if (listener != null) {
                    listener.onSuccess(nodeDeleteCode, bean);
                }
                dispatchResult(nodeDeleteCode, bean);
                processNext();
            }

            @Override
            public void onError(BaseResponse result, String msg, int code) {
                // A failure also drops the bean and moves on, so one rejected removal does not
                // stall the queue. The result code is passed to XiaoKSettingsManager.
                dispatchFailure(nodeDeleteCode, bean, result);
                XiaoKSettingsManager.getInstance().handleResultCode(code, null);
                pendingQueue.remove(bean);
                processNext();
            }
        });
    }

    private void deleteLocalFile(FileBean bean) {
        initModels();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Unlike deleteFromServer, the uri is sent as a plain string, and the view model is not
        // changed on success.
        params.put("uri", FileBean2Util.buildPictureUrl(bean));
        proxyModel.deleteFile(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                pendingQueue.remove(bean);
                if (listener != null) {
                    listener.onSuccess(localDeleteCode, bean);
                }
                dispatchResult(localDeleteCode, bean);
                processNext();
            }

            @Override
            public void onError(BaseResponse result, String msg, int code) {
                pendingQueue.remove(bean);
                XiaoKSettingsManager.getInstance().handleResultCode(code, null);
                dispatchFailure(localDeleteCode, bean, result);
                processNext();
            }
        });

    }

    private void processNext() {
        if (Check.isEmpty(pendingQueue)) {
            busy = false;
            Tog.debug("删除队列为空");
            return;
        }
        busy = true;
        // Reads the head without removing it.
        FileBean bean = pendingQueue.get(0);
        // 正在上传备份的文件暂不删除，直接跳过
        if (FileBean2Util.containsAppId(FileUpload2Manager.getInstance().getWaitQueue(), bean)) {
            // The bean is dropped, not retried. It must be removed before the recursive call, or
            // the same head would recurse forever; a run of n skipped beans nests n calls.
            dispatchBackingUp(bean, bean.getFilePath() + "正在备份，暂无法删除", null);
            pendingQueue.remove(bean);
            processNext();
            Tog.debug("正在备份，暂无法删除");
        } else {
            deleteFromServer(bean);
        }
    }

    private void removeViewModelItem(FileBean bean) {
        ViewModelFactory.getInstance(MyApplication.getInstance()).getFileViewModel().removeFile(bean);
    }

    public void unregisterListener(FileNetworkInterface<FileBean> listener) {
        listeners.remove(listener);
    }

    public void clearListener(FileNetworkInterface<FileBean> listener) {
        // Clears only when the caller passes the listener that is currently set, so one caller
        // cannot remove a listener installed by another.
        if (this.listener != null && this.listener.equals(listener)) {
            this.listener = null;
        }
    }

    private JSONArray toJsonArray(String str) {
        JSONArray array = new JSONArray();
        array.put(str);
        return array;
    }

    /**
     * Every failure path sends the same message, first to the single listener and then to all
     * registered ones.
     */
    private void dispatchFailure(int code, FileBean bean, BaseResponse result) {
        if (listener != null) {
            listener.onFailure(code, bean, "删除失败", result);
        }
        dispatchError(code, bean, "删除失败", result);
    }

    private void dispatchBackingUp(FileBean bean, String msg, BaseResponse result) {
        if (listener != null) {
            listener.onFailure(backupCode, bean, msg, result);
        }
        dispatchError(backupCode, bean, msg, result);
    }

    private void dispatchError(int code, FileBean bean, String msg, BaseResponse result) {
        for (FileNetworkInterface<FileBean> listener : listeners) {
            listener.onFailure(code, bean, msg, result);
        }
    }

    private void dispatchCode(int code, FileBean bean, int total) {
        for (FileNetworkInterface<FileBean> listener : listeners) {
            listener.onProgress(code, bean, total);
        }
    }

    private void dispatchResult(int code, FileBean result) {
        for (FileNetworkInterface<FileBean> listener : listeners) {
            listener.onSuccess(code, result);
        }
    }
}
