/*
 * Backs a full-screen image viewer. The host sets sourceType and position, then calls loadFiles,
 * which picks the matching list from RemoteTempCache and sets which action buttons are enabled.
 * Download, delete, share and upload each act on the file at the current position after the same
 * bounds check, and report back through LiveData fields the UI observes, chiefly fileList and
 * needsRefresh. The origin field, fixed by loadFiles, chooses the delete path and whether a local
 * image goes straight to link sharing. Listeners are handed to the singleton managers just before
 * each request starts; only the upload listener is kept and removed in onCleared.
 */
package cn.calrilia.szj.activity.fullimage.ui.fullimagenew;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.TitleBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.manager.FileDelete2Manager;
import cn.calrilia.szj.manager.FileDownload2Manager;
import cn.calrilia.szj.manager.FileShare2Manager;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.util.callback.FileShare2Interface;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;
import cn.calrilia.szj.widget.dialog.MultiDeleteDialog;
import cn.calrilia.szj.widget.dialog.MultiDeleteListener;
import cn.calrilia.szj.widget.pop.ShareGalleryPop;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FullImageNewViewModel extends ViewModel {
    /**
     * These values are compared against sourceType in loadFiles; any other value, including the
     * initial -1, falls through to the local list.
     */
    public static final int MODE_LOCAL = 1;
    public static final int MODE_REMOTE = 2;
    public static final int MODE_SHARE = 3;

    /**
     * Internal counterpart of the MODE constants, assigned only by loadFiles and read by the
     * delete dialog and the share pop.
     */
    enum ORIGINAL { // 默认原始来自于 本地

        LOCAL, REMOTE, SHARE
    }

    /**
     * Stays LOCAL until loadFiles runs, so a delete or share started before loading follows the
     * local rules.
     */
    private ORIGINAL origin = ORIGINAL.LOCAL;

    public final MutableLiveData<TitleBean> title = new MutableLiveData<>();
    /**
     * Starts at -1, which every action rejects in its bounds check, so nothing happens until the
     * host posts a real index.
     */
    public final MutableLiveData<Integer> position = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(-1);
    /**
     * The -1 default is neither MODE_REMOTE nor MODE_SHARE, so an unset source loads the local
     * list.
     */
    public final MutableLiveData<Integer> sourceType = new MutableLiveData<>(-1);

    /**
     * Deletes replace this list with a new copy instead of changing it in place, so observers
     * always receive a fresh list object.
     */
    public final MutableLiveData<List<FileBean>> fileList = new MutableLiveData<>();

    // 按钮状态
    public final MutableLiveData<Boolean> canDownload = new MutableLiveData<>(false);
    /**
     * Like canDownload, these flags are written only by updateButtons through postValue, so they
     * change on the main thread some time after loadFiles returns.
     */
    public final MutableLiveData<Boolean> canShare = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canDelete = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> canBackup = new MutableLiveData<>(false);

    // 刷新指示
    public final MutableLiveData<Boolean> needsRefresh = new MutableLiveData<>(false);

    // 业务状态
    public final MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>(false);

    /**
     * Records downloaded files and removes file records once a delete succeeds.
     */
    private final AppRepository repository;
    /**
     * Refilled on each onCoversLoaded and handed by reference to ShareGalleryPop; shareToAlbum
     * looks up the album id by the index the pop reports, so both must see the same order.
     */
    private ArrayList<ShareDirListCover.ShareAlbumBean> shareAlbums  = new ArrayList<>();

    public FullImageNewViewModel(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * The confirm button dispatches on origin; with SHARE origin the dialog just closes and
     * nothing is deleted. The query and favor flags from the dialog are not used.
     */
    private void showDeleteDialog(View view, FileBean file) {
        MultiDeleteDialog dialog = new MultiDeleteDialog(view.getContext());
        dialog.setListener(new MultiDeleteListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(boolean query, boolean favor) {
                dialog.dismiss();
                if (origin == ORIGINAL.LOCAL) {
                    deleteLocal(view, file);
                } else if (origin == ORIGINAL.REMOTE){
                    deleteRemote(view, file);
                }
            }
        });
        dialog.doNothing();
        dialog.show();
    }

    /**
     * Detaches the upload listener so the manager singleton stops calling into this ViewModel once
     * the screen is gone; it is null if upload was never tapped.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (uploadCallback != null) {
            FileUpload2Manager.getInstance().removeListener(uploadCallback);
        }
    }

    /**
     * Shows a loading dialog, registers a delete listener and then starts the delete, so the
     * listener is in place before any result arrives.
     */
    private void deleteLocal(View view, FileBean file) {
        LoadingProgressDialog.show(view.getContext());
        FileDelete2Manager.getInstance().setListener(new FileNetworkInterface<FileBean>() {
            @Override
            public void onProgress(int network, FileBean fileBean, int percent) {
            }

            @Override
            public void onSuccess(int network, FileBean fileBean) {
                LogUtils.e("线程:" + ThreadUtils.isMainThread());
                // The captured file is passed with true here, while the remote path passes false;
                // the list removal below uses the callback's fileBean instead and depends on
                // FileBean equality to find it.
                repository.deleteFileRecord(file, true);
                ToastUtils.showShort(R.string.delete_success);
                LoadingProgressDialog.dismiss();
                List<FileBean> value = fileList.getValue();

                // Copying first keeps the current LiveData value unchanged until postValue
                // delivers the shortened list; if no list was loaded, only needsRefresh is posted.
                List<FileBean> list = null;
                if (value != null) {
                    list = new ArrayList<>(value);
                }
                if (list != null) {
                    list.remove(fileBean);
                    fileList.postValue(list);
                }
                needsRefresh.postValue(true);
            }

            @Override
            public void onFailure(int network, FileBean fileBean, String msg, BaseResponse errorResponse) {
                LogUtils.e("线程:" + ThreadUtils.isMainThread());
                // A failed delete only closes the loading dialog; the list and the record stay as
                // they were.
                LoadingProgressDialog.dismiss();
            }
        });
        FileDelete2Manager.getInstance().deleteFile(file);
    }

    /**
     * Starts a share with a 0L argument, then waits for the share URL through the callback; only
     * URL creation and URL failure are acted on, the other events are ignored.
     */
    private void shareByLink(View view, FileBean bean) {
        FileShare2Manager.getInstance().shareFile(bean, 0L);
        FileShare2Manager.getInstance().shareFileTo(bean, new FileShare2Interface() {
            @Override
            public void onSuccess(int network, FileBean fileBean) {
            }

            @Override
            public void onProgress(int network, FileBean fileBean, int percent) {
            }

            @Override
            public void onFailure(int network, FileBean fileBean, String msg, BaseResponse errorResponse) {
            }

            @Override
            public void onShareUrlCreated(String shareUrl, List<FileBean> fileBeans) {
                Activity activity = ViewUtils.getActivity(view);
                if (activity != null) {
                    // Uses only the first file. If it has a local path but the bitmap cannot be
                    // loaded, a toast is shown and nothing is shared.
                    if (fileBeans.get(0).getFilePath() != null && FileUtils.decodeImage(fileBeans.get(0).getFilePath()) == null) {
                        ToastUtil.showToast(activity, "ho哦~图片不能用，请重新选择");
                        return;
                    }
                    // Prefers the local thumbPath as the image and falls back to the thumbnail
                    // field when it is null; the caption is built from the current user's name.
                    if (fileBeans.get(0).getThumbPath() != null) {
                        UMShareUtils.shareImage(activity, "数字家", String.format("%s分享了照片", UserInfoUtil.getUserInfo().getName()), fileBeans.get(0).getThumbPath(), null);
                    } else {
                        UMShareUtils.shareImage(activity, "数字家", String.format("%s分享了照片", UserInfoUtil.getUserInfo().getName()), fileBeans.get(0).getThumbnail(), null);
                    }
                }

            }

            @Override
            public void onShareUrlFailed(BaseResponse errorResponse) {
                ToastUtils.showShort("获取分享链接失败");
            }

            @Override
            public void onShareAlbumComplete(BaseResponse param) {
            }

            @Override
            public void onReloadAlbum() {
            }

            @Override
            public void onCoversLoaded(BaseResponse error, ShareDirListCover dirListCover) {
            }

            @Override
            public void onFileUpload(FileBean model, boolean folder) {
            }

            @Override
            public void onAllUpload(List<FileBean> beans, int id) {
            }
        });

    }

    /**
     * 填充文件列表并初始化按钮状态。
     */
    public void loadFiles() {
        // Both the remote and the share lists are read here although only one of them, or the
        // local list, is posted.
        List<FileBean> fileBeans = RemoteTempCache.getInstance().getRemoteFiles();
        List<FileBean> shareFiles = RemoteTempCache.getInstance().getFiles();
        // The null check guards the unboxing in the comparison. Example: sourceType 2 posts the
        // remote list and sets origin to REMOTE, enabling download, share and backup.
        if (sourceType.getValue() != null && sourceType.getValue() == MODE_REMOTE) {
            fileList.postValue(fileBeans);
            // The assignment inside the call sets origin and passes the same value to
            // updateButtons in one step.
            updateButtons(origin = ORIGINAL.REMOTE);
        } else if (sourceType.getValue() != null && sourceType.getValue() == MODE_SHARE) {
            fileList.postValue(shareFiles);
            updateButtons(origin = ORIGINAL.SHARE);
        } else {
            List<FileBean> localFiles = RemoteTempCache.getInstance().getFiles();
            fileList.postValue(localFiles);
            updateButtons(origin = ORIGINAL.LOCAL);
        }
    }

    /**
     * Returns quietly when the list is empty or position is unset or out of range; for example
     * position 5 with 5 files is rejected.
     */
    public void download(View view) {
        List<FileBean> list = fileList.getValue();
        if (list == null || list.isEmpty() || position.getValue() == null) {
            return;
        }
        int pos = position.getValue();
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        FileBean file = list.get(pos);
        LoadingProgressDialog.show(view.getContext(), view.getContext().getString(R.string.download_ing));
        FileDownload2Manager.getInstance().setCallback(new FileNetworkInterface<FileBean>() {
            @Override
            public void onProgress(int network, FileBean fileBean, int percent) {
            }

            @Override
            public void onFailure(int network, FileBean fileBean, String msg, BaseResponse errorResponse) {
                // Failure closes the loading dialog on the UI thread and shows a retry toast.
                com.blankj.utilcode.util.ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingProgressDialog.dismiss();
                    }
                });
                ToastUtils.showShort(R.string.download_failed_retry);
            }

            @Override
            public void onSuccess(int network, FileBean fileBean) {
                LogUtils.e("success:" + fileBean.getFilePath());
                // The repository save, dialog dismissal and refresh signal are posted to the UI
                // thread, since onSuccess may arrive on another thread; the success toast below is
                // not inside that block.
                com.blankj.utilcode.util.ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        repository.saveDownloadedFile(fileBean);
                        LoadingProgressDialog.dismiss();
                        needsRefresh.postValue(true);

                    }
                });
                ToastUtils.showShort(R.string.download_success);
            }
        });
        // The callback set above must be registered before queuing so the result of this file
        // reaches it.
        FileDownload2Manager.getInstance().addToQueue(file);
    }

    /**
     * Same bounds check as download; the chosen file is captured now, so later position changes do
     * not alter what the dialog deletes.
     */
    public void onDeleteClick(View view) {
        List<FileBean> list = fileList.getValue();
        if (list == null || list.isEmpty() || position.getValue() == null) {
            return;
        }
        int pos = position.getValue();
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        FileBean temp = list.get(pos);
        showDeleteDialog(view, temp);
    }

    /**
     * Button table: LOCAL enables download, share and delete; REMOTE enables download, share and
     * backup; SHARE and anything else enable backup only.
     */
    private void updateButtons(ORIGINAL ORIGINAL) {
        switch (ORIGINAL) {
            case LOCAL:
                canDownload.postValue(true);
                canShare.postValue(true);
                canDelete.postValue(true);
                canBackup.postValue(false);
                break;
            case REMOTE:
                canDownload.postValue(true);
                canShare.postValue(true);
                canDelete.postValue(false);
                canBackup.postValue(true);
                break;
            case SHARE:
            // Unknown values take the most restrictive set, the same as SHARE.
            default:
                canDownload.postValue(false);
                canShare.postValue(false);
                canDelete.postValue(false);
                canBackup.postValue(true);
                break;
        }
    }

    /**
     * query decides whether the album section of the pop is shown; it is true only when the covers
     * response reported at least one album.
     */
    private void showSharePop(View view, FileBean bean ,boolean query) {
        // 未备份且没有缩略图的本地图片直接以链接方式分享
        if (origin == ORIGINAL.LOCAL && bean.getBackUpedStatus() != 1 && TextUtils.isEmpty(bean.getThumbnail())) {
            shareByLink(view, bean);
            return;
        }
        ShareGalleryPop pop = new ShareGalleryPop(view.getContext());
        // The pop receives the live list, not a copy, so its indices match shareAlbums for
        // shareToAlbum.
        pop.setAlbums(shareAlbums);
        pop.setWrapperVisible(query);
        pop.setClickListener(new ShareGalleryPop.DoClickListener() {

            @Override
            public void onItemClick(int position) {
                // position here is the clicked index in shareAlbums, not the viewer's position
                // LiveData.
                shareToAlbum(bean, position, pop);

            }

            @Override
            public void onCancel() {
                // Cancelling resets the share manager before closing, so a half-started share does
                // not carry over to the next attempt.
                FileShare2Manager.getInstance().reset();
                pop.dismiss();
            }

            @Override
            public void onShare() {
                shareByLink(view, bean);
            }

            @Override
            public void onDismiss() {
            }
        });
        pop.show(view.getRootView());
    }

    /**
     * Looks up the target album id by index and closes the pop whether the share succeeds or
     * fails, showing a matching toast.
     */
    private void shareToAlbum(FileBean bean, int position, ShareGalleryPop pop) {
        FileShare2Manager.getInstance().shareFileWithCallback(bean, shareAlbums.get(position).getId(), new IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyGalleryDetailBean> param) {
                ToastUtils.showShort("分享成功");
                pop.dismiss();
            }

            @Override
            public void onError(BaseResponse param, String message, int code) {
                ToastUtils.showShort("分享失败");
                pop.dismiss();
            }
        });
    }

    /**
     * Same flow as deleteLocal, but the repository record is removed with false and the delete is
     * queued through enqueueDelete instead of run with deleteFile.
     */
    private void deleteRemote(View view, FileBean file) {
        LoadingProgressDialog.show(view.getContext());
        FileDelete2Manager.getInstance().setListener(new FileNetworkInterface<FileBean>() {
            @Override
            public void onProgress(int network, FileBean fileBean, int percent) {
            }

            @Override
            public void onSuccess(int network, FileBean fileBean) {
                LogUtils.e("线程:" + ThreadUtils.isMainThread());
                // Uses the captured file for the record and the callback's fileBean for removing
                // it from the list.
                repository.deleteFileRecord(file, false);
                ToastUtils.showShort(R.string.delete_success);
                LoadingProgressDialog.dismiss();
                List<FileBean> value = fileList.getValue();

                List<FileBean> list = null;
                if (value != null) {
                    list = new ArrayList<>(value);
                }
                if (list != null) {
                    list.remove(fileBean);
                    fileList.postValue(list);
                }
                needsRefresh.postValue(true);
            }

            @Override
            public void onFailure(int network, FileBean fileBean, String msg, BaseResponse errorResponse) {
                LogUtils.e("线程:" + ThreadUtils.isMainThread());
                LoadingProgressDialog.dismiss();
            }
        });
        FileDelete2Manager.getInstance().enqueueDelete(file);
    }

    /**
     * Loads the share album covers first; the pop is shown only from onCoversLoaded, so the
     * loading dialog stays up until that callback arrives.
     */
    public void onShareClick(View view, Activity activity) {

        List<FileBean> list = fileList.getValue();
        if (list == null || list.isEmpty() || position.getValue() == null) {
            return;
        }
        int pos = position.getValue();
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        FileBean bean = list.get(pos);
        LoadingProgressDialog.show(view.getContext());
        FileShare2Manager.getInstance().setCallback(new FileShare2Interface() {
            @Override
            public void onProgress(int network, FileBean fileBean, int percent) {
                LogUtils.e("progress");
            }

            @Override
            public void onSuccess(int network, FileBean fileBean) {
                LogUtils.e("success");
            }

            @Override
            public void onFailure(int network, FileBean fileBean, String msg, BaseResponse errorResponse) {
                LogUtils.e("failure");
            }

            @Override
            public void onReloadAlbum() {
                LogUtils.e("onReloadAlbum");
            }

            @Override
            public void onCoversLoaded(BaseResponse param, ShareDirListCover rsp) {
                LoadingProgressDialog.dismiss();
                // A null response clears any albums from an earlier load and shows the pop without
                // the album section.
                if (rsp == null) {
                    shareAlbums.clear();
                    showSharePop(view, bean, false);
                    return;
                }

                // Only a non-null page replaces the albums; with a null page the previous albums
                // are kept.
                if (rsp != null && rsp.getPage() != null) {
                    if (shareAlbums != null) {
                        shareAlbums.clear();
                        shareAlbums.addAll(rsp.getPage());
                    }
                }
                // Example: a total of 3 shows the pop with albums visible, a total of 0 hides that
                // section.
                if (rsp.getTotal() > 0) {
                    showSharePop(view, bean, true);
                } else {
                    showSharePop(view, bean, false);
                }
            }

            @Override
            public void onFileUpload(FileBean temp, boolean successful) {
                LogUtils.e("onFileUpload");
            }

            @Override
            public void onAllUpload(List<FileBean> files, int network) {
                LogUtils.e("onAllUpload");
                // Upload completion also closes the loading dialog, in case the share flow uploads
                // files first.
                LoadingProgressDialog.dismiss();
            }

            @Override
            public void onShareUrlFailed(BaseResponse params) {
                // Only a toast is shown; the loading dialog is closed by onCoversLoaded or
                // onAllUpload.
                ToastUtils.showShort("获取分享链接失败");
            }

            @Override
            public void onShareAlbumComplete(BaseResponse params) {

                LogUtils.e("onShareAlbumComplete");
            }

            @Override
            public void onShareUrlCreated(String shareUrl, List<FileBean> files) {
                LogUtils.e("onShareUrlCreated");
            }
        });
        // The covers request goes out only after the callback is set, since its result drives the
        // whole share flow.
        FileShare2Manager.getInstance().loadCovers(1);
    }

    /**
     * Created on the first upload and reused afterwards, so onCleared removes the same instance
     * that was added.
     */
    private FileNetworkInterface<FileBean> uploadCallback;

    /**
     * Same bounds check as the other actions, then queues the current file for upload.
     */
    public void onUploadClick(View view) {
        List<FileBean> list = fileList.getValue();
        if (list == null || list.isEmpty() || position.getValue() == null) {
            return;
        }
        int pos = position.getValue();
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        FileBean file = list.get(pos);
        if (uploadCallback == null) {
            uploadCallback = new FileNetworkInterface<FileBean>() {
                @Override
                public void onProgress(int network, FileBean fileBean, int percent) {
                }

                @Override
                public void onFailure(int network, FileBean fileBean, String msg, BaseResponse errorResponse) {
                    ToastUtils.showShort(R.string.upload_failed_retry);
                    uploadSuccess.postValue(false);
                }

                @Override
                public void onSuccess(int network, FileBean fileBean) {
                    // Observers learn the outcome only through uploadSuccess; failure also shows a
                    // retry toast.
                    uploadSuccess.postValue(true);
                }
            };
        }
        // uploadSuccess is reset to false before queuing so that a later true marks this upload's
        // success rather than a previous one.
        needsRefresh.postValue(true);
        uploadSuccess.postValue(false);
        // The listener is added before the file is queued so that no result for this file is
        // missed.
        FileUpload2Manager.getInstance().addListener(uploadCallback);
        FileUpload2Manager.getInstance().enqueue(file);
    }
}
