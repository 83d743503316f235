/*
 * Shows the file list held by the FileScanHelper singleton as a horizontally paging, snapping
 * full-screen viewer, and runs backup, download, delete and share actions on the file at
 * currentPosition. The adapter is built over that same list, so every change made there is
 * followed by notifyDataSetChanged and a position check in adjustPositionAfterRemoval. Actions are
 * queued on the upload, download, delete and share manager singletons, which report back through
 * the listener callbacks subscribed in registerDataObservers; most of those callbacks switch to
 * the UI thread before touching views. initView reads currentPosition for the title and the first
 * scroll target, so a position from handleIntentExtras only takes effect if it is set before
 * initView runs.
 */
package cn.calrilia.szj.activity.gallery;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.FullImageAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.bean.local.LocalImageSection;
import cn.calrilia.szj.manager.FileBeanUtil;
import cn.calrilia.szj.manager.FileDeleteManager;
import cn.calrilia.szj.manager.FileDownloadManager;
import cn.calrilia.szj.manager.FileScanHelper;
import cn.calrilia.szj.manager.FileShareManager;
import cn.calrilia.szj.manager.FileUploadManager;
import cn.calrilia.szj.mvp.server.gallery.contract.FullImageContract;
import cn.calrilia.szj.mvp.server.gallery.presenter.FullImagePresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.FileUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.callback.FileShareInterface;
import cn.calrilia.szj.util.callback.OnGalleryLoadListener;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;
import cn.calrilia.szj.widget.dialog.MultiDeleteDialog;
import cn.calrilia.szj.widget.dialog.MultiDeleteListener;
import cn.calrilia.szj.widget.pop.ShareGalleryPop;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

public class FullImageActivity extends BaseActivity<FullImageContract.Presenter, BaseResponse> implements FullImageContract.View, LoaderManager.LoaderCallbacks<Cursor>, FileShareInterface, OnGalleryLoadListener {
    @BindView(R.id.recycler_view)
    RecyclerViewPager recyclerView;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    private MultiDeleteDialog deleteDialog;
    @BindView(R.id.iv_share_pic)
    TextView ivSharePic;
    @BindView(R.id.iv_delete_pic)
    TextView ivDeletePic;
    @BindView(R.id.iv_backup_pic)
    TextView ivBackupPic;
    @BindView(R.id.iv_download_pic)
    TextView ivDownloadPic;
    private LinearLayoutManager layoutManager;
    private FullImageAdapter adapter;
    /**
     * Index into FileScanHelper's list of the page being shown. It is 0 when the intent carries no
     * position, ignores page changes past the list end, and is pulled back by one after removals
     * so that it stays a valid index while the list is non-empty.
     */
    private int currentPosition;
    private ShareGalleryPop sharePop;
    private ArrayList<ShareDirListCover.ShareAlbumBean> albums = new ArrayList<>();
    /**
     * Set when refreshData starts; while it is true, every later refreshData call returns at once.
     */
    private boolean refreshing;
    /**
     * Album index tapped in the share pop-up, kept so onShareResult can name that album in its
     * success toast.
     */
    private int selectedAlbumPosition;
    private LoaderManager loaderManager;
    /**
     * Subscribes this activity to the scan, share, download and delete singletons so their results
     * arrive through the callbacks below; it is called from both initView and onResume.
     */
    private void registerDataObservers() {
        FileScanHelper.getInstance().setListener(this);
        FileShareManager.getInstance().setCallback(this);
        FileDownloadManager.getInstance().setListener(this);
        FileDeleteManager.getInstance().setCallback(this);
    }
    /**
     * Queues the shown file on the delete manager. The loading dialog opened here is only closed
     * by one of the listener callbacks. The size check stops get from throwing when the list has
     * shrunk below the current index.
     */
    private void deleteRemoteFile(){
        showLoading(R.string.delete_ing);
        if(FileScanHelper.getInstance().getFiles().size()>currentPosition){
            FileDeleteManager.getInstance().addToDeleteQueue(FileScanHelper.getInstance().getFiles().get(currentPosition));
        }
    }
    /**
     * Deletes the phone copy of the shown file, then drops the entry from the list only when no
     * copy is left anywhere. An empty path means there is no local copy, so the user is told
     * nothing was deleted.
     */
    private void deleteLocalFile() {
        if (FileScanHelper.getInstance().getFiles().size() <= currentPosition) {
            return;
        }
        FilesBean filesBean = FileScanHelper.getInstance().getFiles().get(currentPosition);
        final String path = filesBean.getFilePath();

        if (Check.isNotEmpty(path)) {
            boolean result = FileUtils.deleteFile(this, path);
            ToastUtils.showShort(result ? R.string.delete_success : R.string.delete_failed_retry);
            if (result) {
                removeIfRemoteOnly(FileScanHelper.getInstance().getFiles().get(currentPosition));
            }
        } else {
            ToastUtils.showShort(R.string.delete_failed_phone_noimage);
        }
    }

    /**
     * Keeps the entry while a local file or a cloud backup remains, so deleting one copy leaves
     * the other browsable. Only when both are gone is the entry removed from FileScanHelper, the
     * pager redrawn and the position clamped. For example, removing the last of 5 items (index 4)
     * leaves 4 items, so the pager steps back to index 3.
     */
    private void removeIfRemoteOnly(FilesBean filesBean) {
        if (FileBeanUtil.fileExists(filesBean)) {
            Tog.debug("文件还在本地");
            return;
        }

        if (filesBean.hasBackup()) {
            Tog.debug("文件还在云端");
            return;
        }
        FileScanHelper.getInstance().removeFile(filesBean, true);
        adapter.notifyDataSetChanged();
        adjustPositionAfterRemoval();
    }


    /**
     * Loader id 0 is the only cursor loader used here. initLoader runs the first time and
     * restartLoader afterwards, so a repeat refresh queries again instead of handing back the
     * cursor already loaded.
     */
    private void initOrRestartLoader() {
        if (loaderManager.getLoader(0) == null) {
            loaderManager.initLoader(0, null, this);
        } else {
            loaderManager.restartLoader(0, null, this);
        }
    }

    /**
     * The dialog and its listener are built once and reused on later taps. When both boxes are
     * ticked, the right button runs the local delete before the remote one.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new MultiDeleteDialog(this);
            deleteDialog.setListener(new MultiDeleteListener() {
                @Override
                public void onLeftClick() {
                    dismissAll(new Dismissable[]{deleteDialog});
                }

                @Override
                public void onRightClick(boolean deleteLocalFile, boolean deleteRemoteFile) {
                    dismissAll(new Dismissable[]{deleteDialog});
                    if (deleteLocalFile) {
                        deleteLocalFile();
                    }

                    if(deleteRemoteFile){
                        FullImageActivity.this.deleteRemoteFile();
                    }

                }
            });
        }
        deleteDialog.doNothing();
        deleteDialog.show();
    }

    /**
     * Clamps currentPosition after the list shrinks. If it is still in range, the pager returns to
     * it; otherwise it moves to the last index, and when the list is empty the
     * activity closes. With 3 items and position 3 it scrolls to 2; with 0 items and position 0,
     * finish() runs.
     */
    private void adjustPositionAfterRemoval() {
        if (layoutManager != null) {
            if ((FileScanHelper.getInstance().getFiles().size()) > currentPosition) {
                layoutManager.scrollToPosition(currentPosition);
            } else {
                int lastIndex = FileScanHelper.getInstance().getFiles().size() - 1;
                if (lastIndex >= 0) {
                    currentPosition = lastIndex;
                    layoutManager.scrollToPosition(currentPosition);
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Asks the upload manager to refresh, then reloads the media cursor, requesting storage
     * permission first when read access is missing. A denial does nothing, so the loader does not
     * start in that case.
     */
    public void refreshData() {
        if (refreshing) return;
        Tog.debug("刷新数据");
        refreshing = true;
        FileUploadManager.getInstance().resume();
        if (PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE")) {
            initOrRestartLoader();
        } else {
            PermissionUtils.permission("STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            initOrRestartLoader();
                        }

                        @Override
                        public void onDenied() {
                            refreshing = false;
                        }
                    }).request();

        }
    }

    @Override
    public void showHideResult(BaseResponse response) {
        hideLoading();
        ToastUtils.showShort(R.string.delete_failed_retry);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        setWhiteStatusBarLight();
        // Reads the entry at currentPosition before any range check, so the list must hold that
        // index when the view is built.
        setupTitleBar(R.mipmap.ic_line_arrow_left_white, DateTimeUtils.formatDate(FileScanHelper.getInstance().getFiles().get(currentPosition).getSourceTime()), "", 0, false);
        loaderManager = LoaderManager.getInstance(this);

        registerDataObservers();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FullImageAdapter(FileScanHelper.getInstance().getFiles());
        // Clamps the first scroll target: a negative position becomes 0, and one past the end
        // becomes the last index. For example, position 7 with 5 files scrolls to 4.
        if (currentPosition < FileScanHelper.getInstance().getFiles().size()) {

            layoutManager.scrollToPosition(currentPosition >= 0 ? currentPosition : 0);
        } else {
            layoutManager.scrollToPosition((FileScanHelper.getInstance().getFiles().size() - 1));
        }
        recyclerView.setAdapter(adapter);
        // Each settled page updates currentPosition, reports it to FileScanHelper and retitles the
        // bar with that file's date; indices beyond the list end are ignored.
        recyclerView.addOnPageChangedListener((previousPosition, newPosition) -> {
            if (newPosition >= FileScanHelper.getInstance().getFiles().size()) return;
            currentPosition = newPosition;
            FileScanHelper.getInstance().onScrollPosition(currentPosition);
            tvTitle.setText(DateTimeUtils.formatDate(FileScanHelper.getInstance().getFiles().get(newPosition).getSourceTime()));
        });
        setTouchInterceptor(recyclerView);
    }

    @Override
    public void showKeepResult(BaseResponse response) {
        hideLoading();
        ToastUtils.showShort(R.string.backup_failed_retry);
    }

    /**
     * The query comes from FileScanHelper; id and args are not read, because only loader 0 is ever
     * created.
     */
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        return FileScanHelper.getInstance().createCursorLoader();
    }

    @Override
    protected void onDestroy() {
        dismissAll(new Dismissable[]{deleteDialog, sharePop});
        FileUploadManager.getInstance().removeListener(this);
        FileDownloadManager.getInstance().removeListener(this);
        FileScanHelper.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * Queues the shown file for upload. The loading dialog stays up until a progress, result or
     * error callback replaces or hides it.
     */
    @OnClick(R.id.iv_backup_pic)
    public void onIvBackupPicClicked() {
        showLoading(R.string.backup_ing);
        int backupFilePosition = currentPosition;
        FileUploadManager.getInstance().addTask(FileScanHelper.getInstance().getFiles().get(backupFilePosition));
    }

    @OnClick(R.id.iv_delete_pic)
    public void onIvDeletePicClicked() {
        showDeleteDialog();
    }

    @OnClick(R.id.iv_download_pic)
    public void onIvDownloadPicClicked() {
        showLoading(R.string.download_ing);
        int downloadFilePosition = currentPosition;
        FileDownloadManager.getInstance().addFile(FileScanHelper.getInstance().getFiles().get(downloadFilePosition));
    }

    /**
     * Only fetches album covers; the share pop-up opens later in onAlbumsLoaded, once the list
     * arrives.
     */
    @OnClick(R.id.iv_share_pic)
    public void onIvSharePicClicked() {
        FileShareManager.getInstance().loadCovers(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerDataObservers();
    }

    @Override
    public void onDataChanged() {
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_image;
    }

    @Override
    public FullImageContract.Presenter getPresenter() {
        return new FullImagePresenter();
    }

    /**
     * Dismisses any existing pop-up and builds a fresh one over the current albums list, so the
     * pop-up reflects the latest load. hasData is passed to setWrapperVisible, and the 0.8 window
     * dimming applied here is undone in onDismiss.
     */
    private void showSharePop(boolean hasData) {
        if (this.sharePop != null) {
            this.sharePop.dismiss();
            this.sharePop = null;
        }
        sharePop = new ShareGalleryPop(this);
        sharePop.setAlbums(albums);
        sharePop.setWrapperVisible(hasData);
        sharePop.setClickListener(new ShareGalleryPop.DoClickListener() {
            @Override
            public void onItemClick(int position) {
                showLoading(R.string.upload_picture_ing);
                selectedAlbumPosition = position;
                FileShareManager.getInstance().shareFile(FileScanHelper.getInstance().getFiles().get(currentPosition), albums.get(position).getId());
            }

            @Override
            public void onCancel() {
                FileShareManager.getInstance().reset();
                dismissAll(new Dismissable[]{sharePop});
            }

            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }

            @Override
            public void onShare() {
                dismissAll(new Dismissable[]{sharePop});
                // Shares the local file path directly, unlike onShareUrlReady, which shares a web
                // link.
                UMShareUtils.shareImage(FullImageActivity.this, "云相册", String.format("%s分享了照片", UserInfoUtil.getUserInfo().getName()), FileScanHelper.getInstance().getFiles().get(currentPosition).getFilePath(), null);
            }
        });
        sharePop.show(findViewById(R.id.root_view));
        setWindowAlpha(0.8f);
    }

    /**
     * Sets the inherited touchLocked flag; within this class, only onPageChanged sets it back to
     * false.
     */
    @Override
    public void onLoadStart() {
        touchLocked = true;
    }

    @Override
    public void showFileDetail(FilesBean bean) {
        hideLoading();
        ToastUtils.showShort(R.string.backup_success);
    }

    /**
     * With no extras, currentPosition keeps its current value; a missing key yields 0.
     */
    @Override
    public void handleIntentExtras(Bundle extras) {
        if (extras != null) {
            currentPosition = extras.getInt("position", 0);
        }
    }

    /**
     * Result codes: 1 marks the file as backed up, 2 records the downloaded file's new path and
     * redraws, and 3 clears the backup state after a cloud delete and may drop the entry. The
     * message defaults to the upload-success text and is replaced for download and delete. The
     * toast is skipped while a loading dialog is still showing.
     */
    @Override
    public void onSuccess(int type, FilesBean bean) {
        runOnUiThread(() -> {
            hideLoading();
            String message=getString(R.string.upload_success);
            switch (type){
                case 1:
                    FileScanHelper.getInstance().markBackedUp(bean);
                    break;
                case 2:
                    message="文件保存在:"+bean.getFilePath();
                    FileScanHelper.getInstance().updatePath(bean,bean.getFilePath());
                    adapter.notifyDataSetChanged();
                    layoutManager.scrollToPosition(currentPosition);
                    break;
                case 3:
                    // The backup flag is cleared on both the returned bean and its entry in the
                    // list, so the delete result is applied to the deleted file.
                    bean.setHasBackup(false);
                    int deletedIndex = FileScanHelper.getInstance().getFiles().indexOf(bean);
                    if (deletedIndex >= 0) {
                        FileScanHelper.getInstance().clearBackupStateAt(deletedIndex);
                    }
                    message=getString(R.string.delete_success);
                    removeIfRemoteOnly(bean);
                    break;
            }
            if(!LoadingProgressDialog.isShowing()){
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void showFile(FilesBean bean) {
        hideLoading();
        ToastUtils.showShort(R.string.delete_success);
        bean.setHasBackup(false);
    }

    /**
     * A success code (0 or 200) counts as success; any other code, or a null response, closes the
     * pop-up without a toast.
     */
    @Override
    public void onShareResult(BaseResponse response) {
        hideLoading();
        dismissAll(new Dismissable[]{sharePop});
        if (Check.isSuccess(response)) {
            ToastUtils.showShort(String.format("分享到 %s 成功", albums.get(selectedAlbumPosition).getName()));
        }
    }

    @Override
    public void showNodeFileResult(FilesBean bean, NodeFileResponse response) {
        hideLoading();
    }

    @Override
    public void showFileActionResult(FilesBean bean, BaseResponse response) {
        hideLoading();
        ToastUtils.showShort(R.string.download_failed_retry);
    }

    @Override
    public void onFileStateChanged(FilesBean bean, boolean download) {

    }

    @Override
    public void onScanFinished(ArrayList<FilesBean> files, ArrayList<LocalImageSection> sections) {

    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onProgress(int type, FilesBean bean, int value) {
        runOnUiThread(() -> {
            // type 1 is an upload, anything else a download
            if (type == 1) {
                // %% in the format gives a literal percent sign, so a value of 42 shows as the
                // label followed by 42%.
                showWaitingMessage(String.format("上传中%s%%", value));
            } else {
                showWaitingMessage(String.format("下载中%s%%", value));
            }
        });
    }

    @Override
    public void onShareLinkFailed(BaseResponse response) {
        hideLoading();
        ToastUtils.showShort("获取分享链接失败");
    }

    @Override
    public void onLoadingStart() {
        showLoading();
    }

    @Override
    public void onFailure(int type, FilesBean bean, String msg, BaseResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            ToastUtils.showShort(msg);
        });
    }

    /**
     * Any list change reported by the managers redraws the whole pager while touchLocked is set,
     * then re-clamps currentPosition in case the shown item is gone. The passed lists are not
     * read; the adapter redraws from the list it was built with.
     */
    @Override
    public void onPageChanged(int type, List<FilesBean> removeList, ArrayList<FilesBean> mAllFiles, ArrayList<LocalImageSection> mImagesList) {
        runOnUiThread(() -> {
            touchLocked = true;
            adapter.notifyDataSetChanged();
            touchLocked = false;
            adjustPositionAfterRemoval();
        });
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Parsing of the cursor into the file list is left to FileScanHelper.
        FileScanHelper.getInstance().loadFromCursor(data);
        refreshing = false;
    }

    /**
     * A null result still opens the pop-up, with the album list empty and
     * setWrapperVisible(false). Otherwise, the album list is replaced with the loaded page and the
     * pop-up gets setWrapperVisible(true) only when total is above 0.
     */
    @Override
    public void onAlbumsLoaded(BaseResponse response, ShareDirListCover data) {
        if (data == null) {
            hideLoading();
            albums.clear();
            showSharePop(false);
            return;
        }
        albums.clear();
        albums.addAll(data.getPage());
        hideLoading();
        if (data.getTotal() > 0) {
            showSharePop(true);
        } else {
            showSharePop(false);
        }
    }

    @Override
    public void onUploadSuccess(List<FilesBean> data, int request) {
        showWaitingRes(R.string.upload_success);
    }

    @Override
    public void onShareUrlReady(String url, List<FilesBean> data) {
        dismissAll(new Dismissable[]{sharePop});
        // Uses the first file's thumbnail as the link preview, so data must hold at least one
        // file.
        UMShareUtils.shareWebWithOptionalImage(this, "云相册", String.format("%s分享了照片", UserInfoUtil.getUserInfo().getName()), url, data.get(0).getThumbnail(), null);
    }
}
