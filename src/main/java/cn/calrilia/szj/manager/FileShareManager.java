/*
 * Queues FilesBean uploads through FileUploadManager and counts the results that belong to the
 * current batch. Once all are in, it either posts the batch to a family gallery directory or turns
 * it into a share link. shareFile and shareFiles start a batch only when not busy, resetting the
 * counters and linkSent and calling addTasks. Upload results return through onSuccess and
 * onFailure into checkUploadComplete, which calls completeShare. The single instance also
 * caches the share token under a one-hour age check and the directory covers for three seconds per
 * node.
 */
package cn.calrilia.szj.manager;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.bean.file.ShareToken;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.model.ShareAlbumProxyModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.util.callback.FileShareInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件分享管理器：等待文件上传结束后分享到相册或生成分享链接
 */

public class FileShareManager implements FileNetworkInterface<FilesBean> {

    /**
     * The one shared instance handed out by getInstance.
     */
    private static FileShareManager instance = null;
    private FileShareInterface listener;

    /**
     * A file counts toward completion only when FileBeanUtil.containsSourceId finds it in this
     * list.
     */
    private ArrayList<FilesBean> files = new ArrayList<>();

    /**
     * A positive value posts the finished batch to that directory; anything else produces a share
     * link.
     */
    private long dirId;

    /**
     * Guards the batch state: shareFile and shareFiles do nothing while it is true.
     */
    private boolean busy = false;

    //图片封面相关
    private ShareAlbumProxyModel albumModel;
    /**
     * Last cover result, which loadCovers replays inside the reuse window.
     */
    private BaseResponse<ShareDirListCover> lastResponse;
    private ShareDirListCover lastCover;
    private long lastLoadTime = 0;
    /**
     * Node the cached covers belong to; a switch to another node forces a reload.
     */
    private String lastNodeId = "";

    //上传计数
    private int uploadSuccessCount = 0;
    /**
     * Zeroed when a batch starts; their sum reaching files.size() marks the end of the batch.
     */
    private int uploadFailureCount = 0;

    /**
     * Sends the node id, directory id and the batch's thumbnail JSON. Every outcome clears busy
     * and hands the response to onShareToDirResult without filtering it.
     */
    private void shareToDir() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", dirId);
        params.put("file", FileBeanUtil.toThumbnailJson(files));
        albumModel.addShareDirFiles(RequestBodyUtils.toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>>() {

            @Override
            public void onSuccess(BaseResponse<FamilyGalleryDetailBean> response) {
                busy = false;
                if (listener != null) {
                    listener.onShareResult(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                busy = false;
                if (listener != null) {
                    listener.onShareResult(response);
                }
            }
        });
    }

    /**
     * The token age limit is 60*60*1000 = 3,600,000 ms.
     */
    private long tokenTime = 0;
    private ShareToken shareToken;

    /**
     * Fetches a token when none is cached, when it is empty, or when the age check fails;
     * otherwise it emits the link once per batch, guarded by linkSent.
     */
    private void dispatchShare() {
        if (shareToken == null || Check.isEmpty(shareToken.getToken()) || System.currentTimeMillis() - tokenTime >= 60 * 60 *
                1000) {
            fetchShareToken();
        } else {

            busy = false;
            if (listener != null && !linkSent) {
                linkSent = true;
                listener.onShareUrlReady(FileBeanUtil.buildShareUrl(files, shareToken), files);
            }
        }
    }

    /**
     * On success it stores the token; an empty token zeroes tokenTime and reports failure,
     * otherwise the link for the whole batch goes to the listener. Network errors also clear busy
     * and report onShareTokenFailed.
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
                            listener.onShareLinkFailed(response);
                        }
                    } else {
                        if (listener != null) {
                            listener.onShareUrlReady(FileBeanUtil.buildShareUrl(files, shareToken), files);
                        }
                    }
                } else if (listener != null) {
                    listener.onShareLinkFailed(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                busy = false;
                if (listener != null) {
                    listener.onShareLinkFailed(response);
                }
            }
        });
    }

    private void completeShare() { //上传结束，按是否指定相册决定分享方式
        // busy stays set until the follow-up request finishes, so the manager accepts no new batch
        // while the share is still in flight.
        if (dirId > 0) {
            shareToDir();
        } else {
            dispatchShare();
        }
    }

    private boolean linkSent = false;

    public static FileShareManager getInstance() {
        if (instance == null) {
            synchronized (FileShareManager.class) {
                instance = new FileShareManager();
            }
        }
        return instance;
    }

    /**
     * Routes FileUploadManager callbacks to this manager, which forwards them on to the given
     * listener.
     */
    public void setCallback(FileShareInterface shareInterface) {
        this.listener = shareInterface;
        FileUploadManager.getInstance().setListener(this);
    }

    /**
     * Only the listener that is currently registered can remove itself.
     */
    public void removeCallback(FileShareInterface shareInterface) {
        if (listener != null && listener.equals(shareInterface)) {
            listener = null;
        }
    }

    /**
     * Requests up to 10 picture directories of dirType for the current node; only a success
     * updates the cache and its timestamp.
     */
    private void loadDirCovers(int dirType) {
        initAlbumModel();
        lastNodeId = MyApplication.getInstance().getCurrentNodeId();
        albumModel.queryShareDirList(MyApplication.getInstance().getCurrentNodeId(), "picture", dirType, 10, new IModel
                .AsyncCallBack<BaseResponse<ShareDirListCover>>() {
            @Override
            public void onSuccess(BaseResponse<ShareDirListCover> response) {
                FileShareManager.this.lastResponse = response;
                FileShareManager.this.lastCover = response.getData();
                lastLoadTime = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAlbumsLoaded(response, response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                if (listener != null) {
                    listener.onAlbumsLoaded(response, null);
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
     * A call within 3000 ms of the last successful load on the same node replays the cached
     * result. For example, 2000 ms later on the same node reuses it, while 3500 ms later or after
     * a node switch sends onDirCoversLoading and reloads.
     */
    public void loadCovers(int dirType) {
        if ((System.currentTimeMillis() - lastLoadTime >= 3000) || !lastNodeId.equals(MyApplication.getInstance()
                .getCurrentNodeId())) {
            if (listener != null) {
                listener.onLoadingStart();
            }
            loadDirCovers(dirType);
        } else {
            if (listener != null) {
                listener.onAlbumsLoaded(lastResponse, lastCover);
            }
        }
    }

    /**
     * Unlike shareFiles, this also re-registers as the upload listener before starting; the single
     * file becomes the batch and is queued with addTasks.
     */
    public void shareFile(FilesBean file, long dirId) {
        FileUploadManager.getInstance().setListener(this);
        if (!busy) {
            files.clear();
            files.add(file);
            Tog.debug(files.size());
            this.dirId = dirId;
            busy = true;
            linkSent = false;
            uploadSuccessCount = 0;
            uploadFailureCount = 0;
            FileUploadManager.getInstance().addTasks(files, true);
        }
    }

    /**
     * A null list is ignored; otherwise it does the same reset and addTasks as shareFile, with the
     * whole list as the batch.
     */
    public void shareFiles(List<FilesBean> mFiles, long dirId) {
        if (mFiles == null)
            return;
        if (!busy) {
            files.clear();
            files.addAll(mFiles);
            Tog.debug(files.size());
            this.dirId = dirId;
            busy = true;
            uploadSuccessCount = 0;
            uploadFailureCount = 0;
            linkSent = false;
            FileUploadManager.getInstance().addTasks(files, true);
        }
    }

    /**
     * Counters, linkSent, the token and the cover cache keep their values.
     */
    public void reset() {
        busy = false;
        files.clear();
        dirId = 0;
    }

    @Override
    public void onProgress(int requestId, FilesBean t, int uploadedBytes) {
        if (listener != null) {
            listener.onProgress(requestId, t, uploadedBytes);
        }
    }

    @Override
    public void onSuccess(int requestId, FilesBean t) {
        // Only batch files are counted, and every result is still forwarded to the listener
        // afterwards.
        if (FileBeanUtil.containsSourceId(files, t)) {
            uploadSuccessCount++;
            checkUploadComplete(t);
        }
        if (listener != null) {
            listener.onSuccess(requestId, t);
        }
    }

    @Override
    public void onFailure(int requestId, FilesBean t, String errorMsg, BaseResponse response) {
        if (FileBeanUtil.containsSourceId(files, t)) {
            uploadFailureCount++;
            checkUploadComplete(t);
        }
        if (listener != null) {
            listener.onFailure(requestId, t, errorMsg, response);
        }
    }

    /**
     * With 4 files, results 1 to 3 each trigger onFileUploadFinished(t, false). The fourth,
     * whether success or failure, triggers onAllUploadsFinished with the success count and then
     * completeShare.
     */
    private void checkUploadComplete(FilesBean t) {
        Tog.debug("(uploadSuccessCount + uploadFailureCount) = " + (uploadSuccessCount + uploadFailureCount));
        if ((uploadSuccessCount + uploadFailureCount) == Check.size(files)) {
            if (listener != null) {
                listener.onUploadSuccess(files, uploadSuccessCount);
            }
            completeShare();
        } else {
            if (listener != null) {
                listener.onFileStateChanged(t, false);
            }
        }
    }
}
