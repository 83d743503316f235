/*
 * Waits for a batch of FileBean uploads to finish, then either posts the batch to a family gallery
 * directory or builds a share link from a share token. shareFiles records the batch, resets the
 * counters and queues the files on FileUpload2Manager. Upload results come back through this
 * class's callbacks, where each one for a batch file raises a success or failure count.
 * checkUploadComplete hands off to completeShare once the counts cover the whole batch. One shared
 * instance holds the busy flag, the current batch, the cached share token and the cached directory
 * covers. shareFileTo and shareFileWithCallback handle a single file outside this batch state.
 */
package cn.calrilia.szj.manager;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.bean.file.ShareToken;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.model.ShareAlbumProxyModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.util.callback.FileShare2Interface;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件分享管理器：等待文件上传结束后分享到相册或生成分享链接
 */

public class FileShare2Manager implements FileNetworkInterface<FileBean> {

    /**
     * Created on the first getInstance call; every caller shares this one manager and its state.
     */
    private static FileShare2Manager instance = null;
    /**
     * Only one UI listener is held at a time; setCallback replaces it, and removeCallback clears
     * it only when handed the same object.
     */
    private FileShare2Interface listener;

    /**
     * The current batch. Upload results are matched against it, and completion needs one result
     * per entry; setFileList can swap in the caller's own list object.
     */
    private List<FileBean> files = new ArrayList<>();

    /**
     * A value above 0 sends the finished batch to shareToDir; 0 or below takes the share link path
     * instead.
     */
    private long dirId;

    /**
     * True from the start of a batch until completion or a share response; while it is set,
     * shareFile and shareFiles ignore new requests rather than queueing them.
     */
    private boolean busy = false;

    //图片封面相关
    private ShareAlbumProxyModel albumModel;
    /**
     * Response and data from the last successful loadDirCovers, which loadCovers replays inside
     * its reuse window.
     */
    private BaseResponse<ShareDirListCover> lastResponse;
    private ShareDirListCover lastCover;
    /**
     * Time of the last successful cover load; the starting 0 makes the first loadCovers query.
     */
    private long lastLoadTime = 0;
    /**
     * Node the cached covers were loaded for; a different current node makes loadCovers query
     * again.
     */
    private String lastNodeId = "";

    //上传计数
    private int uploadSuccessCount = 0;
    /**
     * Success plus failure is compared with the batch size to detect the end of the batch; both
     * counts are zeroed whenever a new batch starts.
     */
    private int uploadFailureCount = 0;

    /**
     * Sends the node id, directory id and the batch's thumbnail JSON to addShareDirFiles.
     * albumModel must already exist; initAlbumModel or fetchTokenForBean create it.
     */
    private void shareToDir() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", dirId);
        params.put("file", FileBean2Util.toThumbnailJson(files));
        albumModel.addShareDirFiles(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>>() {

            @Override
            public void onSuccess(BaseResponse<FamilyGalleryDetailBean> response) {
                // Both outcomes clear busy and pass the raw response to onShareToDirResult, so the
                // listener must inspect the response to tell success from failure.
                busy = false;
                if (listener != null) {
                    listener.onShareAlbumComplete(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                busy = false;
                if (listener != null) {
                    listener.onShareAlbumComplete(response);
                }
            }
        });
    }

    /**
     * Compared against a one-hour limit (60*60*1000 = 3,600,000 ms) before the cached token may be
     * reused.
     */
    private long tokenTime = 0;
    private ShareToken shareToken;

    /**
     * Reuses the cached token only when it is non-null, non-empty and the age check passes;
     * otherwise it fetches a fresh token, whose callback then delivers the link.
     */
    private void dispatchShare() {
        if (shareToken == null || Check.isEmpty(shareToken.getToken()) || System.currentTimeMillis() - tokenTime >= 60 * 60 *
                1000) {
            fetchShareToken();
        } else {

            // linkSent allows only one onShareUrlReady per batch on this cached-token path; it is
            // reset when a batch starts.
            if (listener != null && !linkSent) {
                linkSent = true;
                listener.onShareUrlCreated(FileBean2Util.buildShareUrl(files, shareToken), files);
            }
        }
    }

    /**
     * Stores the returned token in the shared field for later reuse. An empty token zeroes
     * tokenTime and reports onShareTokenFailed, while a non-empty one builds the link for the
     * whole current batch.
     */
    private void fetchShareToken() {
        albumModel.getShareToken(new IModel.AsyncCallBack<BaseResponse<ShareToken>>() {

            @Override
            public void onSuccess(BaseResponse<ShareToken> response) {
                busy = false;
                if (Check.isSuccess(response)) {
                    shareToken = response.getData();
                    if (Check.isEmpty(shareToken.getToken())) {
                        tokenTime = 0;
                        if (listener != null) {
                            listener.onShareUrlFailed(response);
                        }
                    } else {
                        if (listener != null) {
                            listener.onShareUrlCreated(FileBean2Util.buildShareUrl(files, shareToken), files);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onShareUrlFailed(response);
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                busy = false;
                if (listener != null) {
                    listener.onShareUrlFailed(response);
                }
            }
        });
    }

    private void completeShare() { //上传结束，按是否指定相册决定分享方式
        // busy is cleared before the follow-up request starts, so a new batch can begin while the
        // directory post or token fetch is still pending.
        busy = false;
        if (dirId > 0) {
            shareToDir();
        } else {
            dispatchShare();
        }
    }

    /**
     * Set once the cached-token path has delivered a link for the current batch.
     */
    private boolean linkSent = false;

    /**
     * Creates the manager on the first call and returns that same object on every later call.
     */
    public static FileShare2Manager getInstance() {
        if (instance == null) {
            synchronized (FileShare2Manager.class) {
                instance = new FileShare2Manager();
            }
        }
        return instance;
    }

    /**
     * Also registers this manager as FileUpload2Manager's listener, so upload results pass through
     * here before reaching the new listener.
     */
    public void setCallback(FileShare2Interface shareInterface) {
        this.listener = shareInterface;
        FileUpload2Manager.getInstance().setListener(this);
    }

    public void removeCallback(FileShare2Interface shareInterface) {
        if (listener != null && listener.equals(shareInterface)) {
            listener = null;
        }
    }

    /**
     * Requests up to 10 picture directories of the given type on the current node. A success
     * caches the response, the data and the time for loadCovers; an error passes null cover data
     * and leaves the cache untouched.
     */
    private void loadDirCovers(int dirType) {
        initAlbumModel();
        lastNodeId = MyApplication.getInstance().getCurrentNodeId();
        albumModel.queryShareDirList(MyApplication.getInstance().getCurrentNodeId(), "picture", dirType, 10, new IModel
                .AsyncCallBack<BaseResponse<ShareDirListCover>>() {
            @Override
            public void onSuccess(BaseResponse<ShareDirListCover> response) {
                FileShare2Manager.this.lastResponse = response;
                FileShare2Manager.this.lastCover = response.getData();
                lastLoadTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onCoversLoaded(response, response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                if (listener != null) {
                    listener.onCoversLoaded(response, null);
                }
            }
        });

    }

    private void initAlbumModel() {
        if (albumModel == null) {
            lastNodeId = MyApplication.getInstance().getCurrentNodeId();
            albumModel = new ShareAlbumProxyModel();
        }
    }

    /**
     * Replays the cache when the last successful load was under 3000 ms ago and the node has not
     * changed. For example, a call 1200 ms after a load on the same node replays lastResponse and
     * lastCover, while 3000 ms or a switched node reports loading and queries again.
     */
    public void loadCovers(int dirType) {
        if ((System.currentTimeMillis() - lastLoadTime >= 3000) || !lastNodeId.equals(MyApplication.getInstance()
                .getCurrentNodeId())) {
            if (listener != null) {
                listener.onReloadAlbum();
            }
            loadDirCovers(dirType);
        } else {
            if (listener != null) {
                listener.onCoversLoaded(lastResponse, lastCover);
            }
        }
    }

    /**
     * Fetches a token for a single file and sends the results to the given callback rather than
     * the registered listener. It also refreshes the shared shareToken that the batch path reuses.
     */
    private void fetchTokenForBean(FileBean bean, FileShare2Interface callback) {
        if (albumModel == null)
            albumModel = new ShareAlbumProxyModel();
        albumModel.getShareToken(new IModel.AsyncCallBack<BaseResponse<ShareToken>>() {

            @Override
            public void onSuccess(BaseResponse<ShareToken> response) {
                // Ends only the batch that shareFile made of this file alone; a running batch stays
                // busy.
                if (Check.size(files) == 1 && files.get(0) == bean) busy = false;
                if (Check.isSuccess(response)) {
                    shareToken = response.getData();
                    if (Check.isEmpty(shareToken.getToken())) {
                        tokenTime = 0;
                        if (callback != null) {
                            callback.onShareUrlFailed(response);
                        }
                    } else {
                        if (callback != null) {
                            // The link is built for a one-element list holding only this bean.
                            List<FileBean> list = new ArrayList<>();
                            list.add(bean);
                            callback.onShareUrlCreated(FileBean2Util.buildShareUrl(list, shareToken), list);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onShareUrlFailed(response);
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                if (Check.size(files) == 1 && files.get(0) == bean) busy = false;
                if (callback != null) {
                    callback.onShareUrlFailed(response);
                }
            }
        });
    }

    /**
     * Makes a single file the new batch and resets the counters and linkSent, but only when no
     * batch is running. It queues no upload itself, so completion waits for an upload of this file
     * to report back through FileUpload2Manager.
     */
    public void shareFile(FileBean file, long dirId) {
        FileUpload2Manager.getInstance().setListener(this);
        if (!busy) {
            files.clear();
            files.add(file);
            Tog.debug(files.size());
            this.dirId = dirId;
            busy = true;
            linkSent = false;
            uploadSuccessCount = 0;
            uploadFailureCount = 0;
        }
    }

    /**
     * A null list is ignored. When idle, it copies the list into the batch and queues every entry
     * on FileUpload2Manager in order; the resulting callbacks drive completion.
     */
    public void shareFiles(List<FileBean> mFiles, long dirId) {
        if (mFiles == null)
            return;
        if (!busy) {
            files.clear();
            files.addAll(mFiles);
            LogUtils.e("分享文件个数:" + files.size());
            this.dirId = dirId;
            busy = true;
            uploadSuccessCount = 0;
            uploadFailureCount = 0;
            linkSent = false;
            FileUpload2Manager.getInstance().enqueueAllWithOrder(files, true);

        }
    }

    /**
     * Clears busy, the batch and the directory id; the counters, linkSent and both caches keep
     * their values.
     */
    public void reset() {
        busy = false;
        files.clear();
        dirId = 0;
    }

    @Override
    public void onProgress(int requestId, FileBean t, int uploadedBytes) {
        if (listener != null) {
            listener.onProgress(requestId, t, uploadedBytes);
        }
    }

    @Override
    public void onSuccess(int requestId, FileBean t) {
        // Results for files outside the current batch are not counted, but they are still
        // forwarded to the listener.
        if (FileBean2Util.containsAppId(files, t)) {
            uploadSuccessCount++;
            checkUploadComplete(t);
        }
        if (listener != null) {
            listener.onSuccess(requestId, t);
        }
    }

    @Override
    public void onFailure(int requestId, FileBean t, String errorMsg, BaseResponse response) {
        if (FileBean2Util.containsAppId(files, t)) {
            uploadFailureCount++;
            checkUploadComplete(t);
        }
        if (listener != null) {
            listener.onFailure(requestId, t, errorMsg, response);
        }
    }

    /**
     * Once every batch file has one result, this fires onAllUploadsFinished and then starts the
     * share. For example, 3 files with 2 successes and 1 failure sum to 3 and complete, while 2 of
     * 3 only reports onFileUploadFinished for t.
     */
    private void checkUploadComplete(FileBean t) {
        Tog.debug("(uploadSuccessCount + uploadFailureCount) = " + (uploadSuccessCount + uploadFailureCount));
        if ((uploadSuccessCount + uploadFailureCount) == Check.size(files)) {
            if (listener != null) {
                listener.onAllUpload(files, uploadSuccessCount);
            }
            completeShare();
        } else {
            if (listener != null) {
                listener.onFileUpload(t, false);
            }
        }
    }

    /**
     * A null or empty list keeps the current batch; otherwise the given list object itself becomes
     * the batch, with no copy made.
     */
    public void setFileList(List<FileBean> list) {
        if (list != null && !list.isEmpty()) {
            files = list;
        }
    }

    /**
     * Applies the same one-hour reuse rule as dispatchShare, but for one file, with results sent
     * to callback and no linkSent guard.
     */
    public void shareFileTo(FileBean fileInfo, FileShare2Interface callback) {
        if (shareToken == null || Check.isEmpty(shareToken.getToken()) || System.currentTimeMillis() - tokenTime
                >= 60 * 60 * 1000) {
            fetchTokenForBean(fileInfo, callback);
        } else {
            if (callback != null) {
                List<FileBean> list = new ArrayList<>();
                list.add(fileInfo);
                callback.onShareUrlCreated(FileBean2Util.buildShareUrl(list, shareToken), list);
            }
        }
    }

    /**
     * Posts one file to a directory regardless of the batch state and the busy flag; albumModel
     * must already have been created.
     */
    public void shareFileWithCallback(FileBean fb, long dirId, IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>>
            callBack) {
        List<FileBean> list = new ArrayList<>();
        list.add(fb);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", dirId);
        params.put("file", FileBean2Util.toThumbnailJson(list));
        albumModel.addShareDirFiles(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>>() {

            @Override
            public void onSuccess(BaseResponse<FamilyGalleryDetailBean> response) {
                // Both success and error reach callBack.onSuccess with the response, so callers
                // have to inspect the response to tell the two apart.
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }
        });
    }

    interface ShareWechatCallback {
        void onShareSuccess();

        void onShareFailure();
    }
}
