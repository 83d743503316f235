/*
 * Shows the device's local photos as a dated grid, lets the user select photos and hand them to
 * the upload, delete, download or share managers, and tracks which photos already have a node
 * copy. A MediaStore cursor loader feeds GalleryViewModel. Its LiveData (sections,
 * selectedPositions, refreshing, nodeInfo, errorCode) then drive the adapter, title and dialogs
 * through the observers set in bindViewModel. Selection mode is the refreshing flag: when it is
 * true, taps toggle checkboxes; when it is false or unset, taps open the full-screen viewer.
 * Upload and delete manager callbacks patch single rows in place, while a MediaStore content
 * observer only sets a flag that onResume turns into a reload. onActivityCreated fixes the setup
 * order: dividers, adapter, loader, observers, content observer, manager listeners, then the
 * device check.
 */
package cn.calrilia.szj.fragment;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import cn.calrilia.szj.Event;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.fullimage.FullImageNewActivity;
import cn.calrilia.szj.activity.gallery.BackupedPictureActivity;
import cn.calrilia.szj.activity.gallery.FamilyGalleryActivity;
import cn.calrilia.szj.activity.gallery.GalleryBackup2Activity;
import cn.calrilia.szj.adapter.Gallery2Adapter;
import cn.calrilia.szj.adapter.GalleryItemActionsListener;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.bean.local.GalleryImageSection;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.databinding.FragmentGallery2Binding;
import cn.calrilia.szj.manager.FileDelete2Manager;
import cn.calrilia.szj.manager.FileDownload2Manager;
import cn.calrilia.szj.manager.FileShare2Manager;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.callback.FileNetworkInterface;
import cn.calrilia.szj.util.callback.FileShare2Interface;
import cn.calrilia.szj.viewmodel.GalleryViewModel;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;
import cn.calrilia.szj.widget.dialog.MultiDeleteDialog;
import cn.calrilia.szj.widget.dialog.MultiDeleteListener;
import cn.calrilia.szj.widget.dialog.TMessageDialog;
import cn.calrilia.szj.widget.divider.RecyclerViewGridDividerItemDecoration;
import cn.calrilia.szj.widget.pop.ShareGalleryPop;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements GalleryActionsListener, whose button clicks arrive through onItemClick2, and
 * LoaderCallbacks for the MediaStore cursor. The view model is fetched with the host activity as
 * its scope, so its selection and loaded sections belong to the activity rather than to this
 * fragment's view.
 */
@Deprecated
public class Gallery2Fragment extends StatisticsBaseFragment implements GalleryActionsListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Set in onAttach to the host activity's context and used for dialogs, intents and the loading
     * dialog; the bind-device and disk dialogs also check it against MainActivity to switch tabs.
     */
    private Context context;
    /**
     * Inflated in onCreateView, so it is null until the view exists and must not be touched before
     * then.
     */
    private FragmentGallery2Binding binding;
    private GalleryViewModel viewModel;
    /**
     * LoaderManager for loader id 0; assigned in loadLocalAlbums, which onActivityCreated runs
     * before bindViewModel registers the observer that calls destroyLoader on it.
     */
    private LoaderManager lm;
    /**
     * Created once and reused for every registration; it is unregistered in onDestroyView.
     */
    private ScreenshotContentObserver obs;
    /**
     * Built once in initAdapter; it is also the list that updateItemStatus walks to patch rows.
     */
    private Gallery2Adapter adapter;
    /**
     * Kept so onShareAlbumComplete can dismiss it; every call to showShareDialog replaces it with
     * a new pop.
     */
    private ShareGalleryPop shareGalleryPop;

    private final int mode = 0;
    //相册列表
    private ArrayList<ShareDirListCover.ShareAlbumBean> shareAlbums = new ArrayList<>();
    /**
     * True when the last node info reported disk 0 or a status other than 1; it routes item taps,
     * long presses and the toolbar actions to the disk dialog instead.
     */
    private boolean isOutOfDevice = false;
    /**
     * Latched true once storage permission is seen, either at once or from the request callback;
     * onHiddenChanged reads it.
     */
    private boolean contentReadPermissionGranted = false;
    //是否正在上传
    private boolean isUploading = false;
    /**
     * Both listener fields keep the exact instances added to the singleton managers, so
     * registerUploadListeners and onDestroyView can remove them again.
     */
    private FileNetworkInterface<FileBean> uploadListener = null;
    private FileNetworkInterface<FileBean> deleteListener = null;
    /**
     * Starts false; the sections observer runs updateBackupState only on its first delivery and
     * then sets this to true.
     */
    private boolean isFirstLoad = false;
    /**
     * False until the first onResume, so the resume right after creation skips updateBackupState.
     */
    private boolean isCreatedTask = false;
    /**
     * Set by the content observer through markScreenshotTaken and cleared in onResume after any
     * reload.
     */
    private boolean isScreenChanged = false;

    /**
     * 重置选择结果,状态
     */
    private void resetSelection() {
        // A null list means no selection list was ever published, so only a fresh empty list is
        // set; rows are not touched and the loading dialog is not dismissed on this path.
        List<Integer> selectedPositions = this.viewModel.selectedPositions.getValue();
        if (selectedPositions == null) {
            viewModel.selectedPositions.setValue(new ArrayList<>(1));
            return;
        }

        // Headers carry no FileBean, so only photo rows have their check flag cleared.
        for (GalleryImageSection section : adapter.getData()) {
            if (!section.isHeader) {
                section.t.setCheck(false);
            }
        }

        // The delete, download and share flows all finish by calling this, so dismissing here ends
        // the loading dialog they showed.
        LoadingProgressDialog.dismiss();
        adapter.notifyDataSetChanged();
        // Publishing a new empty list fires the selectedPositions observer, which recomputes the
        // title and the action flags.
        viewModel.selectedPositions.setValue(new ArrayList<>(1));
    }

    /**
     * 删除选中文件
     */
    private void deleteSelectedFiles() {
        // Selected positions are adapter positions that count headers too, so they index sections
        // directly to reach each FileBean.
        List<Integer> selectedPositions = viewModel.selectedPositions.getValue();
        List<GalleryImageSection> sections = viewModel.sections.getValue();

        List<FileBean> selectedFiles = (List<FileBean>) CollectionUtils.collect(selectedPositions, new CollectionUtils.Transformer<Integer, FileBean>() {
            @Override
            public FileBean transform(Integer position) {
                return sections.get(position).t;
            }
        });

        int sum = selectedFiles.size();

        // A one-element array lets the anonymous listener count down. Each success or failure
        // decrements it once, and whichever callback brings it to zero schedules the reset and
        // reload.
        final int[] onCount = {sum};

        LoadingProgressDialog.show(context);
        FileDelete2Manager.getInstance().setListener(new FileNetworkInterface<FileBean>() {
            @Override
            public void onSuccess(int requestCode, FileBean data) {
                onCount[0]--;

                if (onCount[0] <= 0) {
                    // The delay scales with the batch size: 3 files wait 3000 ms before the
                    // selection is reset and the data reloaded.
                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetSelection();
                            viewModel.refreshData();
                        }
                    }, sum * 1000);
                }
            }

            @Override
            public void onFailure(int requestCode, FileBean data, String message, BaseResponse response) {
                onCount[0]--;

                if (onCount[0] <= 0) {
                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetSelection();
                            viewModel.refreshData();
                        }
                    }, sum * 1000);
                }
            }

            @Override
            public void onProgress(int requestCode, FileBean data, int progress) {

            }
        });

        // Queues the whole selection; results come back one file at a time through the listener
        // set just above.
        FileDelete2Manager.getInstance().enqueueAll(selectedFiles);
    }

    /**
     * 删除并刷新列表
     */
    private void deleteSelectedAndRefresh() {
        // Uses the same countdown as deleteSelectedFiles, with two differences: each successful
        // file is marked in the view model, and the finish runs after a fixed 500 ms.
        List<Integer> selectedPositions = viewModel.selectedPositions.getValue();
        List<GalleryImageSection> sections = viewModel.sections.getValue();

        List<FileBean> selectedFiles = (List<FileBean>) CollectionUtils.collect(selectedPositions, new CollectionUtils.Transformer<Integer, FileBean>() {
            @Override
            public FileBean transform(Integer position) {
                return sections.get(position).t;
            }
        });

        final int[] onCount = {selectedFiles.size()};

        LoadingProgressDialog.show(context);
        FileDelete2Manager.getInstance().setListener(new FileNetworkInterface<FileBean>() {
            @Override
            public void onSuccess(int requestCode, FileBean data) {
                // Each success is marked as it arrives, before the rest of the batch has finished.
                viewModel.markBackup(data, true);

                onCount[0]--;

                // The last callback decides the finish. If it was a success, the selected files
                // are removed from the view model list; if it was a failure, refreshData reloads
                // everything. Example: with 3 files ending success, success, failure, the failure
                // branch runs.
                if (onCount[0] <= 0) {
                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetSelection();
                            onRefresh();
                            viewModel.removeFiles(selectedFiles);
                        }
                    }, 500L);
                }
            }

            @Override
            public void onFailure(int requestCode, FileBean data, String message, BaseResponse response) {
                onCount[0]--;

                if (onCount[0] <= 0) {
                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetSelection();
                            onRefresh();
                            viewModel.refreshData();
                        }
                    }, 500L);
                }
            }

            @Override
            public void onProgress(int requestCode, FileBean data, int progress) {

            }
        });
        // Results arrive through the listener set just above.
        FileDelete2Manager.getInstance().deleteFiles(selectedFiles);
    }

    /**
     * The previous instances are removed first, so a repeated call does not leave two listeners on
     * a singleton manager, which would patch each row twice.
     */
    private void registerUploadListeners() {
        if (uploadListener != null) {
            FileUpload2Manager.getInstance().removeListener(uploadListener);
        }

        uploadListener = new FileNetworkInterface<FileBean>() {
            @Override
            public void onSuccess(int requestCode, FileBean data) {
                // Upload success marks the matching row with status 1 and its new node id.
                updateItemStatus(data, 1);
            }

            @Override
            public void onProgress(int requestCode, FileBean data, int progress) {
            }

            @Override
            public void onFailure(int requestCode, FileBean data, String message, BaseResponse response) {

            }
        };

        if (deleteListener != null) {
            FileDelete2Manager.getInstance().unregisterListener(deleteListener);
        }

        deleteListener = new FileNetworkInterface<FileBean>() {
            @Override
            public void onSuccess(int requestCode, FileBean data) {
                // Request code 5 clears the row's node fields through updateItemStatus, and
                // request code 4 drops the file from the view model; other codes are ignored.
                if (requestCode == 5) {
                    updateItemStatus(data, 5);
                } else if (requestCode == 4) {
                    viewModel.removeFile(data);
                }
            }

            @Override
            public void onProgress(int requestCode, FileBean data, int progress) {

            }

            @Override
            public void onFailure(int requestCode, FileBean data, String message, BaseResponse response) {
            }
        };

        // Both listeners are added only after they are built; onDestroyView removes them.
        FileUpload2Manager.getInstance().addListener(uploadListener);
        FileDelete2Manager.getInstance().addListener(deleteListener);
    }

    /**
     * 加载手机内相册
     */
    private void loadLocalAlbums() {
        // The loader id is always 0. An existing loader is restarted, so a reload queries
        // MediaStore again instead of handing back the previous cursor.
        lm = LoaderManager.getInstance(this);

        // The granted path and the permission callback do the same init-or-restart, and both set
        // contentReadPermissionGranted before loading.
        if (PermissionUtils.isGranted("STORAGE")) {
            contentReadPermissionGranted = true;
            if (lm.getLoader(0) == null) {
                lm.initLoader(0, null, this);
            } else {
                lm.restartLoader(0, null, this);
            }
        } else {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    contentReadPermissionGranted = true;
                    if (lm.getLoader(0) == null) {
                        lm.initLoader(0, null, Gallery2Fragment.this);
                    } else {
                        lm.restartLoader(0, null, Gallery2Fragment.this);
                    }
                }

                @Override
                public void onDenied() {
                    // On denial nothing is loaded and the flag stays false, which lets
                    // onHiddenChanged ask again when the fragment is shown.
                    ToastUtils.showShort(R.string.refuse_file_permission_cannot_manage_gallery);
                }
            }).request();
        }
    }

    /**
     * 监听媒体库图片变化
     */
    private void registerScreenshotObserver() {
        // The observer holds the fragment only weakly and is created once, so repeated calls reuse
        // the same instance.
        if (obs == null) {
            // A main-looper Handler delivers onChange on the UI thread, the same thread onResume
            // reads the flag on.
            obs = new ScreenshotContentObserver(new Handler(Looper.getMainLooper()), this);
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (getActivity() != null) {
            ContentResolver contentResolver = getActivity().getContentResolver();
            // Registered with notifyForDescendants true, so notifications sent for the external
            // images collection URI and for its item URIs arrive.
            contentResolver.registerContentObserver(uri, true, obs);
        }
    }

    private void setupRecyclerView() {
        // Adds white grid dividers between the photo cells.
        binding.listRecyclerView.addItemDecoration(new RecyclerViewGridDividerItemDecoration("#FFFFFF", 1, 1, true));
        // With no item animator, notifyItemChanged and notifyDataSetChanged repaint rows without
        // change animations.
        binding.listRecyclerView.setItemAnimator(null);
    }

    //标记图片有变化,在onResume中重载相册
    private void markScreenshotTaken() {
        // Only a flag is set, so several MediaStore changes while the fragment is away still cause
        // just one reload in onResume.
        isScreenChanged = true;
    }

    /**
     * Both buttons act the same: they dismiss and, when the host is MainActivity, switch to bottom
     * tab 0.
     */
    private void showBindDeviceDialog() {
        new TMessageDialog(getContext())
                .hideTitle()
                .setTitle("提示")
                .setContent("请先绑定设备或加入家庭!")
                .setLeftText("取消")
                .setRightText("确认")
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        if (context instanceof MainActivity)
                            ((MainActivity) context).selectBottomTab(0);
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        if (context instanceof MainActivity)
                            ((MainActivity) context).selectBottomTab(0);
                    }
                })
                .showDialog();
    }

    private void showMultiDeleteDialog() {
        MultiDeleteDialog dialog = new MultiDeleteDialog(context);
        dialog.setListener(new MultiDeleteListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(boolean deleteLocal, boolean deleteCloud) {
                dialog.dismiss();
                // Confirming runs deleteSelectedAndRefresh on whatever is currently selected.
                deleteSelectedAndRefresh();
            }
        });
        dialog.doNothing();
        dialog.show();
    }

    /**
     * Cancel only shows a toast and switches to tab 0. Confirm runs checkDeviceBound again, which
     * reloads node info and so recomputes isOutOfDevice.
     */
    private void showDiskUnavailableDialog() {
        new TMessageDialog(getContext())
                .hideTitle()
                .setTitle("提示")
                .setContent("请检查您的数字家是否接入硬盘!")
                .setLeftText("取消")
                .setRightText("确认")
                .setClickListener(new TMessageDialog.DoClickListener() {
                    @Override
                    public void onLeftClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        ToastUtils.showShort("请检查您连接的数字家设备!");
                        if (context instanceof MainActivity)
                            ((MainActivity) context).selectBottomTab(0);
                    }

                    @Override
                    public void onRightClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        checkDeviceBound();
                    }
                })
                .showDialog();
    }

    /**
     * Decides whether the backup prompt shows. It is true only when some photo row lacks a node id
     * and no batch upload is still waiting. Example: with isUploading true and 2 files still
     * queued, showBackup stays false and isUploading stays true; once the queue is empty,
     * isUploading clears and the prompt follows hasNotUploaded.
     */
    private void updateBackupState() {
        List<GalleryImageSection> sections = viewModel.sections.getValue();
        // 是否存在还没有上传的图片
        boolean hasNotUploaded = false;
        if (!Check.isEmpty((Collection<?>) sections)) {
            for (GalleryImageSection section : sections) {
                // A photo row with an empty node id counts as not yet uploaded; the first such row
                // ends the scan.
                if (!section.isHeader && TextUtils.isEmpty(section.t.getNodeId())) {
                    hasNotUploaded = true;
                    break;
                }
            }
        }

        boolean showBackup = false;
        if (isUploading) {
            if (FileUpload2Manager.getInstance().getWaitQueue().size() <= 0) {
                isUploading = false;
                showBackup = hasNotUploaded;
            }
        } else {
            showBackup = hasNotUploaded;
        }
        // The decision is published through viewModel.loading.
        viewModel.loading.setValue(showBackup);
    }

    /**
     * The first call builds the adapter and its click listeners; any later call only asks the view
     * model to reload its data.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new Gallery2Adapter(R.layout.item_gallery_date, viewModel, new GalleryItemActionsListener() {
                @Override
                public void onItemAction(View view, GalleryImageSection item, int position) {
                    // Only checkbox taps change the selection here. The view model's position list
                    // and the FileBean check flag are updated together so they agree.
                    if (view instanceof CheckBox) {
                        CheckBox box = (CheckBox) view;
                        viewModel.setSelected(position, box.isChecked());

                        item.t.setCheck(box.isChecked());
                    }
                }
            });

            binding.listRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With no usable disk, every tap opens the disk dialog instead of viewing or
                    // selecting.
                    if (isOutOfDevice) {
                        showDiskUnavailableDialog();
                        return;
                    }

                    // refreshing false or unset means browse mode, so the tap opens the viewer;
                    // otherwise the tap toggles selection.
                    if (viewModel.refreshing.getValue() == null || !viewModel.refreshing.getValue()) {
                        // Converts the adapter position into an index among photos only. Example:
                        // for rows [header, A, B, header, C] and a tap at position 4, count ends
                        // at 3 and galleryPosition at 2, because A and B come before C.
                        int galleryPosition = 0;
                        int count = 0;
                        int size = adapter.getItemCount();
                        for (int i = 0; i < size; i++) {
                            GalleryImageSection item = (GalleryImageSection) adapter.getItem(i);
                            if (item == null || item.isHeader) {
                                continue;
                            }

                            count++;

                            if (i < position) {
                                galleryPosition++;
                            }
                        }

                        // The viewer gets the file list from this shared cache rather than from
                        // the intent, so the cache is filled before the activity starts.
                        RemoteTempCache.getInstance().setFiles(viewModel.files.getValue());

                        Intent intent = new Intent(context, FullImageNewActivity.class);
                        intent.putExtra("position", galleryPosition)
                                .putExtra("count", count)
                                .putExtra("original_type", 1);
                        // Started with request code 1, but onActivityResult acts only on 3, so
                        // returning from the viewer changes nothing here.
                        startActivityForResult(intent, 1);
                    } else {
                        // Toggles from the row's current flag. The view model gets the new value
                        // first, then the FileBean flips, then the row's checkbox is updated if
                        // this view has one.
                        GalleryImageSection item = (GalleryImageSection) adapter.getItem(position);
                        if (item.t != null) {
                            viewModel.setSelected(position, !item.t.isCheck());
                            CheckBox box = view.findViewById(R.id.checkBox2);
                            item.t.setCheck(!item.t.isCheck());
                            if (box != null) box.setChecked(item.t.isCheck());
                        }
                    }
                }
            });
            // A long press enters selection mode; the refreshing observer then resets the
            // selection and rebinds every row.
            adapter.setOnItemLongClickListener((adapter, view, position) -> {
                if (isOutOfDevice) {
                    showDiskUnavailableDialog();
                    return true;
                }

                viewModel.refreshing.setValue(true);
                adapter.notifyDataSetChanged();
                return true;
            });
        } else {
            viewModel.refreshData();
        }
    }

    public void checkDeviceBound() {
        // An empty current node id leads to the bind-device dialog. Otherwise node info is
        // requested, and its observer later updates isOutOfDevice.
        if (Check.isEmpty(MyApplication.getInstance().getCurrentNodeId())) {
            showBindDeviceDialog();
        } else {
            viewModel.loadNodeInfo();
        }
    }

    /**
     * 重载相册
     */
    public void reloadGallery() {
        // Clears the adapter's shared static select-all flag before the loader runs again.
        Gallery2Adapter.selectAll = false;
        loadLocalAlbums();
    }

    /**
     * 更新选中状态相关在操作项
     */
    public void updateSelectionActions() {
        // The two flags follow only whether anything is selected: one selected photo sets both
        // true, and a null or empty selection sets both false.
        List<Integer> selectedPositions = viewModel.selectedPositions.getValue();

        if (selectedPositions == null || selectedPositions.size() < 1) {
            viewModel.allSelected.setValue(false);
            viewModel.uploading.setValue(false);
        } else {
            viewModel.allSelected.setValue(true);
            viewModel.uploading.setValue(true);
        }
    }

    /**
     * 更新备份状态
     */
    public void updateBackupStatus() {
        // editing ends true only when every selected photo has backed-up status 1 or a thumbnail;
        // a single photo with neither makes it false. Example: two selected, one with status 1 and
        // one with status 0 and no thumbnail, gives false.
        List<Integer> selectedPositions = viewModel.selectedPositions.getValue();

        if (selectedPositions == null || selectedPositions.size() < 1) {
            viewModel.editing.setValue(false);
            return;
        }

        List<GalleryImageSection> sections = viewModel.sections.getValue();
        if (sections == null || sections.isEmpty()) {
            viewModel.editing.setValue(false);
            return;
        }

        List<FileBean> beans = (List<FileBean>) CollectionUtils.collect(selectedPositions, new CollectionUtils.Transformer<Integer, FileBean>() {
            @Override
            public FileBean transform(Integer position) {
                return sections.get(position).t;
            }
        });

        for (int position : selectedPositions) {
            GalleryImageSection section = sections.get(position);
            FileBean data = section.t;
            if (data.getBackUpedStatus() != 1 && TextUtils.isEmpty(data.getThumbnail())) {
                viewModel.editing.setValue(false);
                return;
            }
        }

        viewModel.editing.setValue(true);
    }

    public void updateUploadIcon() {
        // Drawables need a context, so before attach or after detach this returns without touching
        // the binding.
        if (getContext() == null)
            return;
        if (FileUpload2Manager.getInstance().isPaused()) {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_gallery_cloud_pause));
        } else {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.gallery_upload));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters. The adapter exists before loadLocalAlbums so delivered sections reach it,
        // lm is assigned before bindViewModel's loader observer can use it, and the manager
        // listeners are added after the adapter they patch.
        super.onActivityCreated(savedInstanceState);

        setupRecyclerView();
        initAdapter();
        loadLocalAlbums();
        bindViewModel(viewModel);
        registerScreenshotObserver();
        registerUploadListeners();
        checkDeviceBound();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选中图片备份返回
        if (requestCode == 3) {
            // Request code 3 comes from the toolbar backup action; returning from it clears the
            // selection and leaves selection mode.
            resetSelection();
            onRefresh();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for dialogs, intents and the MainActivity tab switches.
        this.context = context;
    }

    @Override
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // The view model builds the MediaStore query; the cursor comes back through
        // onLoadFinished.
        return viewModel.createCursorLoader();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an activity there is nothing to scope the view model to, so no view is created.
        if (getActivity() == null) {
            return null;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery2, container, false);
        viewModel = createViewModel(getActivity());
        // Exposes the view model and this fragment to the layout's data-binding variables.
        binding.setVariable(11, viewModel);
        binding.setVariable(6, this);
        // With a lifecycle owner set, LiveData used in the layout can update the views.
        binding.setLifecycleOwner(this);
        setHasOptionsMenu(true);
        setRetainInstance(false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The content observer and both manager listeners are removed so their callbacks stop
        // reaching a fragment whose view is being torn down.
        super.onDestroyView();

        if (getActivity() != null && obs != null) {
            ContentResolver resolver = getActivity().getContentResolver();
            resolver.unregisterContentObserver(obs);
        }

        if (uploadListener != null) {
            FileUpload2Manager.getInstance().removeListener(uploadListener);
        }

        if (deleteListener != null) {
            FileDelete2Manager.getInstance().unregisterListener(deleteListener);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // loadLocalAlbums runs again only when the fragment is shown, permission was never
        // recorded, and it is still not granted; that call then asks for permission again.
        if (!hidden && !contentReadPermissionGranted) {
            if (!PermissionUtils.isGranted("STORAGE")) {
                loadLocalAlbums();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        updateUploadIcon();

        // The first resume follows onActivityCreated and is skipped. Later resumes, such as
        // returning from the backup screen, recompute the backup prompt.
        if (isCreatedTask) {
            updateBackupState();
        }
        isCreatedTask = true;
        // Reloads once if the MediaStore observer fired while the fragment was away, then clears
        // the flag.
        if (isScreenChanged) {
            reloadGallery();
        }
        isScreenChanged = false;
    }

    @Override
    public void onRefresh() {
        // Leaves selection mode; the refreshing observer then resets the selection and restores
        // the plain title.
        viewModel.refreshing.setValue(false);
    }

    /**
     * 对选中的图片执行分享、删除、备份或下载
     */
    private void handleMenuAction(View v, int id) {
        List<Integer> selectedPositions = viewModel.selectedPositions.getValue();

        // Every action here needs at least one selected photo.
        if (selectedPositions == null || selectedPositions.size() < 1) {
            ToastUtils.showShort(R.string.please_select_unless_one_pic);
            return;
        }

        List<GalleryImageSection> sections = viewModel.sections.getValue();
        if (sections == null || sections.isEmpty()) {
            return;
        }

        List<FileBean> selectedFiles = (List<FileBean>) CollectionUtils.collect(selectedPositions, new CollectionUtils.Transformer<Integer, FileBean>() {
            @Override
            public FileBean transform(Integer position) {
                return sections.get(position).t;
            }
        });

        int sum = selectedFiles.size();
        // Countdown shared by the download callbacks; the batch finishes when it reaches zero,
        // however each file ended.
        final int[] onCount = {sum};

        switch (id) {
            // id 9 goes to the download manager, and each successful file is passed to
            // viewModel.uploadFile on the UI thread.
            case 9:
                LoadingProgressDialog.show(context, getString(R.string.download_ing));
                FileDownload2Manager.getInstance().setCallback(new FileNetworkInterface<FileBean>() {
                    @Override
                    public void onSuccess(int requestCode, FileBean data) {
                        // 回调在子线程,切到主线程更新数据
                        ViewUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.uploadFile(data);

                                onCount[0]--;

                                if (onCount[0] <= 0) {
                                    // Same scaled delay as the deletes: 4 files wait 4000 ms
                                    // before the reset and reload.
                                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            resetSelection();
                                            viewModel.refreshData();
                                        }
                                    }, sum * 1000);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int requestCode, FileBean data, String message, BaseResponse response) {
                        ViewUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onCount[0]--;

                                if (onCount[0] <= 0) {
                                    ViewUtils.runOnUiThreadDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            resetSelection();
                                            viewModel.refreshData();
                                        }
                                    }, sum * 1000);
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(int requestCode, FileBean data, int progress) {

                    }
                });
                FileDownload2Manager.getInstance().addAllToQueue(selectedFiles);
                break;
            // id 6 shares. Every selected photo must have backed-up status 1 or a thumbnail;
            // otherwise a toast is shown and nothing else happens.
            case 6:
                for (int position : selectedPositions) {
                    GalleryImageSection section = sections.get(position);
                    FileBean data = section.t;
                    if (data.getBackUpedStatus() != 1 && TextUtils.isEmpty(data.getThumbnail())) {
                        ToastUtils.showShort("分享照片中存在未上传的照片,请先上传照片");
                        return;
                    }
                }

                LoadingProgressDialog.show(context);
                // The share manager reports several stages, but only cover loading, album share
                // completion, all-upload and share-url creation change the UI.
                FileShare2Manager.getInstance().setCallback(new FileShare2Interface() {
                    @Override
                    public void onShareUrlFailed(BaseResponse response) {
                        ToastUtils.showShort("获取分享链接失败");
                    }

                    @Override
                    public void onReloadAlbum() {
                        LogUtils.e("onReloadAlbum");
                    }

                    @Override
                    public void onShareAlbumComplete(BaseResponse response) {
                        LogUtils.e("onShareAlbumComplete");
                        ToastUtils.showShort("分享成功");

                        if (shareGalleryPop != null) {
                            shareGalleryPop.dismiss();
                            resetSelection();
                            onRefresh();
                            viewModel.refreshData();
                        }
                    }

                    @Override
                    public void onCoversLoaded(BaseResponse response, ShareDirListCover shareDirListCover) {
                        // Covers decide the pop. With no cover data, only a single photo may
                        // proceed, with albums hidden. Several photos and total 0 stop with a tip.
                        // Otherwise albums show when total > 0. Example: 2 photos and total 3 open
                        // the pop with albums.
                        LoadingProgressDialog.dismiss();

                        if (shareDirListCover == null) {
                            shareAlbums.clear();

                            if (selectedFiles.size() > 1) {
                                ToastUtils.showShort(R.string.have_some_error);
                                return;
                            }

                            showShareDialog(false);
                            return;
                        }

                        shareAlbums.clear();
                        if (shareDirListCover.getPage() != null)
                            shareAlbums.addAll(shareDirListCover.getPage());

                        if (selectedFiles.size() > 1 && shareDirListCover.getTotal() == 0) {
                            ToastUtils.showShort(R.string.no_albums_tip);
                            return;
                        }

                        if (shareDirListCover.getTotal() > 0) {
                            showShareDialog(true);
                        } else {
                            showShareDialog(false);
                        }
                    }

                    @Override
                    public void onFileUpload(FileBean data, boolean isSharing) {
                        LogUtils.e("onFileUpload");
                    }

                    @Override
                    public void onAllUpload(List<FileBean> data, int sectionId) {
                        LogUtils.e("onAllUpload");
                        // Once all uploads report done, the selection is cleared, selection mode
                        // ends, data reloads and the loading dialog closes.
                        resetSelection();
                        onRefresh();
                        viewModel.refreshData();
                        LoadingProgressDialog.dismiss();
                    }

                    @Override
                    public void onShareUrlCreated(String url, List<FileBean> selectedFiles) {
                        LogUtils.e("onShareUrlCreated");
                        // Shares the first file's path, with the current user's name in the
                        // message text.
                        UMShareUtils.shareImage(getActivity(), "数字家", String.format("%s分享了照片", UserInfoUtil.getUserInfo().getName()), selectedFiles.get(0).getFilePath(), null);
                    }

                    @Override
                    public void onProgress(int requestCode, FileBean data, int progress) {
                        LogUtils.e("progress");
                    }

                    @Override
                    public void onSuccess(int requestCode, FileBean data) {
                        LogUtils.e("success");
                    }

                    @Override
                    public void onFailure(int requestCode, FileBean data, String message, BaseResponse response) {
                        LogUtils.e("failure");
                    }
                });
                // Loading covers starts the share flow; onCoversLoaded then opens the pop.
                FileShare2Manager.getInstance().loadCovers(1);
                break;
            case 7:
                // id 7 asks for confirmation in the multi-delete dialog before deleting.
                showMultiDeleteDialog();
                break;
            case 8:
                // id 8 queues the selection as a batch upload and opens the backup screen with
                // request code 3, so returning there resets the selection.
                FileUpload2Manager.getInstance().setBatch(true);
                FileUpload2Manager.getInstance().enqueueAll(selectedFiles);
                startActivityForResult(new Intent(context, GalleryBackup2Activity.class), 3);
                break;
            default:
                break;
        }
    }

    private void bindViewModel(GalleryViewModel viewModel) {
        // Every observer uses the view lifecycle owner, so they detach along with the view.
        viewModel.loadFinished.observe(getViewLifecycleOwner(), new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> loadFinished) {
                // The loader is destroyed only when the event yields content.
                if (loadFinished.getContentIfNotHandled() != null) {
                    lm.destroyLoader(0);
                }
            }
        });
        viewModel.loadResult.observe(getViewLifecycleOwner(), new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> event) {
                Integer result = event.getContentIfNotHandled();
                // A result of -1 makes the adapter show its load-more failure.
                if (result != null && result == -1)
                    ((Gallery2Adapter) binding.listRecyclerView.getAdapter()).loadMoreFail();
            }
        });
        viewModel.refreshing.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean selected) {
                // resetSelection publishes an empty list first, so on entering selection mode the
                // title counts 0 selected photos.
                resetSelection();
                viewModel.title.setValue(selected ? String.format(getString(R.string.select_gallery_lab_format), viewModel.selectedPositions.getValue().size()) : getString(R.string.gallery_lab));
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.selectedPositions.observe(getViewLifecycleOwner(), new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> selectedPositions) {
                // The title counts the selection only while selection mode is on; the editing and
                // action flags are recomputed either way.
                if (viewModel.refreshing.getValue() == Boolean.TRUE) {
                    viewModel.title.setValue(String.format(getString(R.string.select_gallery_lab_format), selectedPositions.size()));
                }

                updateBackupStatus();
                updateSelectionActions();
            }
        });
        viewModel.nodeInfo.observe(getViewLifecycleOwner(), new Observer<NodeInfoGetBean>() {
            @Override
            public void onChanged(NodeInfoGetBean nodeInfoGetBean) {
                // A disk value of 0 or any status other than 1 marks the device unusable.
                if (nodeInfoGetBean.getDisk() == 0 || nodeInfoGetBean.getStatus() != 1) {
                    isOutOfDevice = true;
                } else {
                    isOutOfDevice = false;
                }
            }
        });
        viewModel.errorCode.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                if (errorCode == 8) {
                    showBindDeviceDialog();
                }
            }
        });
        viewModel.sections.observe(getViewLifecycleOwner(), new Observer<List<GalleryImageSection>>() {
            @Override
            public void onChanged(List<GalleryImageSection> galleryImageSections) {
                LoadingProgressDialog.dismiss();
                // titleText is shown only when the delivered list is empty.
                if (Check.isEmpty((Collection<?>) galleryImageSections)) {
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }

                // Backup state is computed from the first delivered list only; later changes are
                // picked up in onResume.
                if (!isFirstLoad) {
                    updateBackupState();
                }
                isFirstLoad = true;

                if (adapter != null) {
                    Tog.error("===zzz===", "刷新本地相册数据");
                    List<GalleryImageSection> list = viewModel.sections.getValue();
                    adapter.setNewData(list);
                }
            }
        });
    }

    private GalleryViewModel createViewModel(@NonNull FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        // Scoped to the activity, so every fragment of that activity asking this way gets the same
        // GalleryViewModel.
        return new ViewModelProvider(activity, factory).get(GalleryViewModel.class);
    }

    @Override
    public void onItemClick2(View view, int id) {
        // The disk check runs before any id is handled.
        if (isOutOfDevice) {
            showDiskUnavailableDialog();
            return;
        }

        switch (id) {
            case 1:
                break;
            case 5:
                // id 5 queues every loaded file, not only the selected ones, as a batch. It also
                // sets isUploading, so updateBackupState waits for the queue to drain before
                // showing the prompt again.
                List<FileBean> selectedFiles = viewModel.files.getValue();

                FileUpload2Manager.getInstance().setBatch(true);
                FileUpload2Manager.getInstance().enqueueAll(selectedFiles);

                startActivityForResult(new Intent(context, GalleryBackup2Activity.class), 1);

                isUploading = true;
                break;
            case 3:
                if (isOutOfDevice) {
                    return;
                }

                startActivity(new Intent(context, FamilyGalleryActivity.class));
                break;
            case 2:
                // id 2 hands the loaded files over through RemoteTempCache before opening the
                // backed-up list.
                RemoteTempCache.getInstance().setFiles(viewModel.files.getValue());
                startActivity(new Intent(context, BackupedPictureActivity.class));
                break;
            case 4:
                if (isOutOfDevice) {
                    return;
                }

                startActivity(new Intent(context, GalleryBackup2Activity.class));
                break;
            default:
                // Ids this switch does not handle, such as 6 to 9, go to handleMenuAction.
                handleMenuAction(view, id);
                break;
        }
    }

    /**
     * Rebuilds the selected files from the view model. With more than one photo the direct share
     * entry is hidden, leaving only the album targets.
     */
    private void showShareDialog(boolean isShowShareAlbum) {
        MobclickAgent.onEvent(context, "galleryPhotoShare");
        shareGalleryPop = new ShareGalleryPop(context);
        shareGalleryPop.setAlbums(shareAlbums);
        shareGalleryPop.setWrapperVisible(isShowShareAlbum);

        List<Integer> selectedPositions = viewModel.selectedPositions.getValue();
        List<GalleryImageSection> sections = viewModel.sections.getValue();
        List<FileBean> selectedFiles = (List<FileBean>) CollectionUtils.collect(selectedPositions, new CollectionUtils.Transformer<Integer, FileBean>() {
            @Override
            public FileBean transform(Integer position) {
                return sections.get(position).t;
            }
        });

        if (selectedFiles != null && selectedFiles.size() > 1) {
            shareGalleryPop.setShareVisible(false);
        }

        shareGalleryPop.setClickListener(new ShareGalleryPop.DoClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing an album shares into the album at that index, and the direct share
                // passes album id 0. Both reset the selection and leave selection mode at once,
                // without waiting for the share to finish.
                FileShare2Manager.getInstance().shareFiles(selectedFiles, shareAlbums.get(position).getId());

                resetSelection();
                onRefresh();
            }

            @Override
            public void onCancel() {
                // Cancel resets the share manager before closing the pop.
                FileShare2Manager.getInstance().reset();
                shareGalleryPop.dismiss();
            }

            @Override
            public void onShare() {
                FileShare2Manager.getInstance().shareFiles(selectedFiles, 0L);

                resetSelection();
                onRefresh();
            }

            @Override
            public void onDismiss() {

            }
        });
        shareGalleryPop.show(binding.getRoot());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // Hands each delivered cursor to the view model, which turns it into sections.
        viewModel.loadLocalImages(cursor);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Matches rows by app id, so every row with that id is updated. Status 1 records the backup
     * and the node id. Status 5 clears the thumbnail and node id and sets backed-up status 2.
     */
    private void updateItemStatus(FileBean data, int status) {
        int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            GalleryImageSection item = (GalleryImageSection) adapter.getItem(i);
            if (item == null || item.isHeader) {
                continue;
            }

            if (item.t.getAppId().equals(data.getAppId())) {
                if (status == 1) {
                    item.t.setBackUpedStatus(1);
                    item.t.setNodeId(data.getNodeId());
                } else if (status == 5) {
                    item.t.setThumbnail(null);
                    item.t.setNodeId(null);
                    item.t.setBackUpedStatus(2);
                }

                if (getActivity() != null) {
                    // A local copy of i, because the Runnable captures it.
                    int index = i;
                    // The repaint is posted to the UI thread, so this works from whichever thread
                    // the manager callback runs on.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyItemChanged(index);
                        }
                    });
                }
            }
        }
    }

    /**
     * Holds the fragment through a WeakReference so the registered observer does not keep it
     * alive; onChange only marks the gallery as stale.
     */
    static class ScreenshotContentObserver extends ContentObserver {
        private WeakReference<Gallery2Fragment> fragmentRef;

        public ScreenshotContentObserver(Handler handler) {
            super(handler);
        }

        public ScreenshotContentObserver(Handler handler, Gallery2Fragment fragment) {
            super(handler);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // If the fragment has already been collected, the change is ignored.
            Gallery2Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.markScreenshotTaken();
            }
        }
    }
}
