/*
 * Loads the device's pictures from a MediaStore cursor, turns each usable row into a FileBean,
 * marks the ones that match remote records in the local file database, and publishes the results
 * as LiveData for the gallery screen. Once the local list is set, buildSections groups it under
 * date headers and starts a paged remote fetch. Each fetched page is matched against the current
 * sections by appId, reposted, cached through the repository, and then the next page is requested
 * until an empty page arrives. syncTimestamp acts as a generation token, so work from an older
 * sync is discarded once a new one starts.
 */
package cn.calrilia.szj.viewmodel;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.loader.content.CursorLoader;

import cn.calrilia.szj.Event;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.FileListCover;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.bean.local.GalleryImageSection;
import cn.calrilia.szj.data.RemoteTempCache;
import cn.calrilia.szj.data.source.AppDataSource;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.data.source.local.AppDatabase;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.model.AllGalleryModel;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.Tog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.CRC32;

public class GalleryViewModel extends ViewModel {
    public final MutableLiveData<List<GalleryImageSection>> sections;
    public final MutableLiveData<List<FileBean>> files;
    public final MutableLiveData<Boolean> loading;
    /**
     * Both loadFinished and loadResult wrap their values in Event, so observers get a one-shot
     * signal rather than a state that replays; loadResult receives -1 when the repository reports
     * no data.
     */
    public final MutableLiveData<Event<Boolean>> loadFinished;
    public final MutableLiveData<Event<Integer>> loadResult;
    public final MutableLiveData<Boolean> refreshing;
    public final MutableLiveData<String> title;
    public final MutableLiveData<List<Integer>> selectedPositions;
    // 当前使用的节点
    public final MutableLiveData<NodeInfoGetBean> nodeInfo;

    public final MutableLiveData<Integer> errorCode;

    private final AppRepository repository;
    /**
     * The current local scan, kept so that a new scan or onCleared can cancel it before it
     * delivers results.
     */
    private ThreadUtils.SimpleTask<List<FileBean>> queryTask;
    public final MutableLiveData<Boolean> editing;
    public final MutableLiveData<Boolean> allSelected;
    public final MutableLiveData<Boolean> uploading;

    public GalleryViewModel(AppRepository repository) {
        sections = new MutableLiveData<>();
        files = new MutableLiveData<>();
        loading = new MutableLiveData<>(false);
        loadFinished = new MutableLiveData<>();
        loadResult = new MutableLiveData<>();
        refreshing = new MutableLiveData<>();
        title = new MutableLiveData<>(Utils.getApp().getString(R.string.gallery_lab));
        selectedPositions = new MutableLiveData<>(new ArrayList<>(1));
        nodeInfo = new MutableLiveData<>();
        errorCode = new MutableLiveData<>();
        editing = new MutableLiveData<>(false);
        allSelected = new MutableLiveData<>(false);
        uploading = new MutableLiveData<>(false);

        this.repository = repository;
    }

    /**
     * Does nothing when the file list is null or empty, so in that case no sections are posted and
     * no remote fetch starts.
     */
    private void buildSections() {
        final List<FileBean> currentList = files.getValue();
        if (currentList == null || currentList.isEmpty()) {
            return;
        }
        final List<FileBean> fileList = new ArrayList<>(currentList);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<GalleryImageSection>>() {
            @Override
            public void onSuccess(List<GalleryImageSection> result) {
                // Sections are posted before the remote fetch begins, because compareRemoteFiles
                // reads sections.getValue() to find local entries to update.
                sections.postValue(result);
                repository.onLocalFilesLoaded();
                // 加载远端的数据列表
                fetchRemoteFiles(true);
            }

            @Override
            public List<GalleryImageSection> doInBackground() throws Throwable {
                final List<GalleryImageSection> sections = new LinkedList<>();
                // Relies on fileList being ordered by date, as the DATE_TAKEN DESC cursor order
                // gives; a new header is added only when the date changes from the previous file.
                // For example, dates A, A, B produce header A, file, file, header B, file.
                String date = fileList.get(0).getDate();
                sections.add(new GalleryImageSection(true, date, false));
                for (FileBean file : fileList) {
                    if (!TextUtils.equals(date, file.getDate())) {
                        date = file.getDate();
                        sections.add(new GalleryImageSection(true, date, false));
                    }

                    sections.add(new GalleryImageSection(1, file));
                }

                return sections;
            }
        });
    }

    /**
     * Only the local scan is cancelled here; section-building and remote comparison tasks already
     * started are left to run.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (queryTask != null) {
            ThreadUtils.cancel(queryTask);
        }
    }

    /**
     * 初始化
     */
    public void onInit() {

    }

    /**
     * 上传文件
     */
    public void uploadFile(final FileBean file) {
        repository.uploadFile(file);
    }

    /**
     * 刷新列表
     */
    public void refreshData() {
        // Resets remote paging so the next fetch starts again at page 1.
        Tog.error("===zzz===", "view Model refreshData");
        pageIndex = 1;
        reachedEnd = false;
        onInit();
    }

    /**
     * 缓存文件
     */
    private void cacheFiles(List<FileBean> files) {
        repository.cacheFiles(files);
    }

    /**
     * The next remote page to request. fetchRemoteFiles advances it and refreshData resets it; the
     * parameter of queryFiles shadows it and does not touch it.
     */
    private int pageIndex = 1;

    /**
     * The node returned here replaces nodeInfo, and a failure only publishes its code to
     * errorCode, leaving nodeInfo as it was.
     */
    public void loadNodeInfo() {
        new AllGalleryModel()
                .queryNodeInfo(MyApplication.getInstance().getCurrentNodeId(), new IModel.AsyncCallBack<BaseResponse<NodeInfoGetBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<NodeInfoGetBean> result) {
                        nodeInfo.setValue(result.getData());
                    }

                    @Override
                    public void onError(BaseResponse errorResult, String msg, int code) {
                        errorCode.setValue(code);
                    }
                });
    }

    /**
     * 查询文件
     */
    public void queryFiles(int pageIndex, boolean includeCache) {
        repository.queryFiles(pageIndex, includeCache, new AppDataSource.LoadFilesCallback() {
            @Override
            public void onFilesLoaded(List<FileBean> files) {
                // A successful repository query only logs the count; neither files nor sections is
                // changed here.
                LogUtils.e("\u67e5\u8be2\u6570\u636e:" + files.size());
            }

            @Override
            public void onDataNotAvailable() {
                loadResult.postValue(new Event<>(-1));
            }
        });
    }

    /**
     * The DATE_TAKEN DESC order matters, because buildSections groups only adjacent files that
     * share a date.
     */
    public CursorLoader createCursorLoader() {
        final String[] columns = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE
        };

        return new CursorLoader(Utils.getApp().getApplicationContext(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns,
                null,
                null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    /**
     * An explicit status wins: 1 means backed up and 2 means not. Any other status falls back to
     * whether a remote thumbnail has been set, which loadLocalImages and compareRemoteFiles fill
     * in when they find a matching remote record.
     */
    public boolean isBackedUp(FileBean file) {
        if (file.getBackUpedStatus() == 1) {
            return true;
        }

        if (file.getBackUpedStatus() == 2) {
            return false;
        }

        return !TextUtils.isEmpty(file.getThumbnail());
    }

    /**
     * Runs on an IO thread. A cursor with no rows makes doInBackground return null, so files
     * becomes null, buildSections returns early and loadFinished still fires with true.
     */
    public void loadLocalImages(final Cursor cursor) {
        if (queryTask != null) {
            ThreadUtils.cancel(queryTask);
        }

        queryTask = new ThreadUtils.SimpleTask<List<FileBean>>() {

            @Override
            public void onSuccess(List<FileBean> result) {
                files.setValue(result);
                // 更新缓存
                RemoteTempCache.getInstance().setFiles(result);
                // Sections are built only after files holds the new list, because buildSections
                // reads files.getValue().
                buildSections();
                loadFinished.setValue(new Event<>(true));
            }

            @Override
            public List<FileBean> doInBackground() throws Throwable {
                if (cursor.getCount() > 0) {
                    Tog.error("===zzz===", "\u51c6\u5907\u6570\u636e\u5e93");
                    // Loads the remote records stored for the current user and node, tagged
                    // "remote", which are matched against local rows further below.
                    List<FileBean> remoteExitFiles = AppDatabase.getInstance(MyApplication.getInstance()).fileDao().queryFiles("remote", MyApplication.getInstance().getServerUserInfo().getId(), MyApplication.getInstance().getCurrentNodeId());
                    Tog.error("===zzz===", "===\u8bfb\u53d6\u4e91\u7aef\u6570\u636e\u5e93END");

                    List<FileBean> files = new ArrayList<>(cursor.getCount());
                    cursor.moveToFirst();

                    // 缩略图
                    int thumbPathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                    // This is the same DATA column as thumbPathCol, so each file's thumbPath
                    // equals its filePath.
                    int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    //id
                    int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                    //文件大小
                    int sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);

                    //修改时间
                    int dateModifiedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED);
                    //日期
                    int dayColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);

                    int displayColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);

                    int mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);

                    long sourceId = 0;
                    String mimeType;
                    String displayName;
                    String path;
                    String thumbnail;
                    long createTime = 0;
                    String date;
                    long size = 0;

                    // 开始遍历
                    do {
                        // 文件路径
                        path = cursor.getString(dataColumn);
                        displayName = cursor.getString(displayColumn);

                        // A continue inside this do-while still runs cursor.moveToNext(), so a
                        // skipped row does not stop the loop. Rows with no display name or no file
                        // on disk are dropped.
                        if (TextUtils.isEmpty(displayName) || !FileUtils.isFileExists(path)) {
                            continue;
                        }

                        thumbnail = cursor.getString(thumbPathCol);
                        createTime = cursor.getLong(dayColumn);
                        // Rows whose size is zero or negative are dropped next.
                        size = cursor.getLong(sizeColumn);

                        // 文件大小不能小于0，否则过滤
                        if (size <= 0) {
                            continue;
                        }

                        sourceId = cursor.getLong(idColumn);
                        createTime = DateTimeUtils.normalizeTime(createTime);

                        FileBean file = new FileBean();
                        file.setImageId(sourceId);
                        file.setThumbPath(thumbnail);

                        file.setSourceTime(createTime);
                        // The CRC is reset between the two updates so the MIME checksum covers
                        // only the MIME string and not the name as well. Both strings are hashed
                        // with the platform default charset.
                        CRC32 crc32 = new CRC32();
                        crc32.update(displayName.getBytes());
                        long nameCrc = crc32.getValue();
                        crc32.reset();
                        crc32.update(cursor.getString(mimeTypeColumn).getBytes());
                        long mimeCrc = crc32.getValue();

                        date = DateTimeUtils.formatDate(createTime);
                        file.setDate(date);
                        file.setFilePath(path);

                        file.setType("picture");

                        // appId is "nameCrc_mimeCrc_size". For example, a 2048-byte file becomes
                        // "<nameCrc>_<mimeCrc>_2048", so two files match when their name, MIME
                        // type and size all match, whatever their paths are.
                        file.setAppId(String.format("%s_%s_%s", "" + nameCrc, "" + mimeCrc, "" + size));
                        file.setName(displayName);
                        file.setReserve("local");
                        files.add(file);
                    } while (cursor.moveToNext());

                    Tog.error("===zzz===", "===\u5f00\u59cb\u5185\u5b58\u548c\u4e91\u7aef\u6570\u636e\u5e93\u6bd4\u5bf9\u6570\u636e");
                    if (remoteExitFiles != null) {
                        for (FileBean file : files) {
                            for (FileBean exitFile : remoteExitFiles) {
                                // Every local file is compared with every remote record. When
                                // several records share an appId, the last one in remoteExitFiles
                                // sets the fields.
                                if (file.getAppId().equals(exitFile.getAppId())) {
                                    file.setThumbnail(exitFile.getThumbnail());
                                    file.setNodeId(exitFile.getNodeId());
                                    file.setBackUpedStatus(1);
                                    file.setReserve1(exitFile.getReserve1());
                                }
                            }
                        }
                    }
                    Tog.error("===zzz===", "===\u7ed3\u675f\u5185\u5b58\u548c\u4e91\u7aef\u6570\u636e\u5e93\u6bd4\u5bf9\u6570\u636e");
                    return files;
                }
                return null;
            }
        };

        ThreadUtils.executeByIo(queryTask);
    }

    private long syncTimestamp;
    private boolean reachedEnd = false;

    /**
     * Fetches one page of up to 1000 pictures for the current node. compareRemoteFiles calls back
     * here with first=false after each page is handled, so pages chain until one comes back empty.
     */
    private void fetchRemoteFiles(boolean first) {
        Tog.error("===zzz===", "\u5f00\u59cb\u4e0b\u8f7d\u4e91\u7aef\u6570\u636e");

        // A new syncTimestamp starts a new generation, so comparisons still running from an
        // earlier sync see a mismatch and stop.
        if (first) {
            syncTimestamp = System.currentTimeMillis();
            pageIndex = 1;
            reachedEnd = false;
        }


        if (reachedEnd) {
            return;
        }

        // The generation is captured before the asynchronous call so the callback and the
        // comparison can tell whether a newer sync has started since.
        final long startTimestamp = syncTimestamp;
        new AllGalleryModel().queryCommonFileList(MyApplication
                        .getInstance().getCurrentNodeId(),
                "picture", pageIndex, 1000, new IModel.AsyncCallBack<BaseResponse<FileListCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<FileListCover> result) {
                        if (syncTimestamp != startTimestamp) {
                            return;
                        }
                        if (null == result || result.getData() == null) {
                            return;
                        }
                        List<FileBean> remoteFiles = result.getData().getPage();
                        // pageIndex advances even for a null page, but then no comparison runs and
                        // nothing calls fetchRemoteFiles again. The chain stops without reachedEnd
                        // being set.
                        pageIndex++;

                        if (remoteFiles != null && !remoteFiles.isEmpty()) {
                            compareRemoteFiles(remoteFiles, startTimestamp);
                        }

                        // For example, 2500 remote pictures arrive as pages 1 to 3 (1000, 1000 and
                        // 500). Page 4 comes back empty and sets reachedEnd, leaving pageIndex at
                        // 5.
                        if (remoteFiles != null && remoteFiles.isEmpty()) {
                            reachedEnd = true;
                        }
                    }

                    // Errors are ignored, which ends the page chain until the next
                    // fetchRemoteFiles(true).
                    @Override
                    public void onError(BaseResponse errorResult,
                                        String msg, int code) {
                    }
                });
    }

    /**
     * Updates the current section entries in place on an IO thread, then reposts the same list so
     * observers see the change.
     */
    private void compareRemoteFiles(final List<FileBean> remoteFiles, final long startTimestamp) {
        Tog.error("===zzz===", "\u5f00\u59cb\u6bd4\u5bf9\u4e91\u7aef\u6570\u636e");
        // A newer sync has replaced this generation, so this page is dropped.
        if (syncTimestamp != startTimestamp) {
            return;
        }

        final List<GalleryImageSection> currentSections = sections.getValue();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<GalleryImageSection>>() {
            @Override
            public List<GalleryImageSection> doInBackground() throws Throwable {
                if (currentSections != null && remoteFiles != null) {
                    for (FileBean remoteFile : remoteFiles) {
                        for (GalleryImageSection section : currentSections) {
                            // Headers carry no file, so they are skipped before reading section.t.
                            if (!section.isHeader
                                    && section.t.getAppId().equals(remoteFile.getAppId())
                            ) {
                                // Only local entries that have no remote thumbnail yet are filled
                                // in; entries already matched keep their existing values.
                                if (TextUtils.isEmpty(section.t.getThumbnail())) {
                                    Tog.error("===zzz===", "\u627e\u5230\u4e91\u7aef\u56fe\u7247:" + remoteFile.getThumbnail());
                                    // 更新缩略图
                                    section.t.setBackUpedStatus(1);
                                    section.t.setThumbnail(remoteFile.getThumbnail());
                                    section.t.setNeedUpdateUI(true);
                                    section.t.setNodeId(remoteFile.getNodeId());
                                    if (remoteFile.getStatus() == 2) {
                                        section.t.setReserve1("2");
                                    }
                                }
                            }
                        }

                        // The remote records are tagged "remote", the same value loadLocalImages
                        // passes when it reads remote records from the file DAO. A status of 2 is
                        // recorded as reserve1 "2", in the same way as for the matched local
                        // entries.
                        remoteFile.setReserve("remote");

                        if (remoteFile.getStatus() == 2) {
                            remoteFile.setReserve1("2");
                        }
                    }
                }


                return currentSections;
            }

            @Override
            public void onSuccess(List<GalleryImageSection> result) {
                Tog.error("===zzz===", "\u7ed3\u675f\u6bd4\u5bf9\u4e91\u7aef\u7ed3\u675f");
                // The generation is checked again because a new sync may have started while the
                // comparison ran in the background.
                if (syncTimestamp != startTimestamp) {
                    return;
                }
                GalleryViewModel.this.sections.postValue(result);
                cacheFiles(remoteFiles);
                // This requests the next page, because fetchRemoteFiles(false) keeps the current
                // pageIndex and generation.
                fetchRemoteFiles(false);
            }
        });

    }

    /**
     * 标记文件是否已经备份
     */
    public void markBackup(FileBean file, boolean backedUp) {
        repository.markBackup(file, backedUp);
    }

    public void loadFiles(final int pageIndex) {
        queryFiles(pageIndex, true);
    }

    public void requestFiles(final int pageIndex, AppDataSource.LoadFilesCallback callback) {
        repository.requestFiles(pageIndex, callback);
    }

    public void removeFiles(List<FileBean> deletes) {
        List<FileBean> list = files.getValue();
        if (list != null) {
            // The current list is changed in place without setting files again. Rebuilding the
            // sections then starts a new remote sync from page 1, as buildSections always does
            // when the list is not empty.
            list.removeAll(deletes);
        }
        buildSections();
    }

    public void removeFile(FileBean file) {
        List<FileBean> list = files.getValue();
        if (list != null) {
            list.remove(file);
        }
        buildSections();
    }

    /**
     * The selection list is changed in place and then set again so observers are notified.
     * Selecting the same position twice adds it twice, and each deselect removes one copy.
     */
    public void setSelected(final int pos, final boolean selected) {
        List<Integer> list = selectedPositions.getValue();
        if (list == null) {
            list = new ArrayList<>(1);
        }

        if (selected) {
            list.add(pos);
        } else {
            // The position is boxed so that List.remove removes it by value rather than by index.
            list.remove(Integer.valueOf(pos));
        }
        selectedPositions.setValue(list);
    }
}
