/*
 * Keeps one process-wide gallery state: local MediaStore images merged with pages of the server's
 * backed-up picture list, a date-grouped section list built from them, and the user's selection. A
 * caller gets a loader from createCursorLoader and hands its cursor to loadFromCursor. That method
 * reads every row on an IO thread and then requests server page 1. Each page is merged in
 * onPageLoaded on the main thread, after which notifyLoaded sorts the files, rebuilds sections,
 * records lastBackupIndex and calls onPageChanged. onScrollPosition asks for the next
 * 100-record page as the user nears lastBackupIndex. The remove, mark and select methods edit
 * files in place and set dirty, which only a completed page load clears.
 */
package cn.calrilia.szj.manager;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.IntRange;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.local.LocalImageSection;
import cn.calrilia.szj.bean.local.LocalImageSection2;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.model.AllGalleryModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DateTimeUtils;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.util.callback.OnGalleryLoadListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileScanHelper {

    private static FileScanHelper instance;

    /**
     * Merged list with one entry per local image plus server records that matched no local image;
     * the same instance is returned by getFiles and passed to every listener callback, so callers
     * see later edits.
     */
    private ArrayList<FilesBean> files = new ArrayList<>();

    /**
     * 按日期分小节
     */
    private ArrayList<LocalImageSection> sections = new ArrayList<>();

    /**
     * Selection list; contains and remove compare entries by equals, while the select flag on
     * files is found by source id.
     */
    private ArrayList<FilesBean> selectedFiles = new ArrayList<>();

    /**
     * Position in files of the last record from the latest server page, or page * 100 when that
     * page was empty; onScrollPosition triggers the next request three positions before it.
     */
    private int lastBackupIndex;

    /**
     * One-based number of the server page last requested, at 100 records per page; each cursor
     * scan resets it to 1.
     */
    private int page;

    /**
     * True from the moment onScrollPosition issues a request until notifyLoaded finishes, so
     * repeated scroll events at the trigger position send only one request.
     */
    private boolean loading;
    /**
     * Starts true and is set true again by removals and backup-state clears; only notifyLoaded
     * sets it back to false.
     */
    private boolean dirty = true;
    /**
     * Starts as a listener whose methods do nothing, but removeListener can set it to null, which
     * is why every use checks for null.
     */
    OnGalleryLoadListener listener;
    private AllGalleryModel galleryModel;
    /**
     * Recomputed by updateAllBackedUp after each non-empty page, and forced false when page 1
     * comes back empty.
     */
    private boolean allBackedUp;

    /**
     * Total number of backed-up records reported by the last server response; onScrollPosition
     * stops paging once page * 100 reaches it.
     */
    int totalCount;

    /**
     * Creates the single instance lazily, taking the class lock only while instance is still null.
     */
    public static FileScanHelper getInstance() {
        if (instance == null) {
            synchronized (FileScanHelper.class) {
                if (instance == null) {
                    instance = new FileScanHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that only getInstance creates it; paging starts at page 1 with nothing loading.
     */
    private FileScanHelper() {
        lastBackupIndex = 0;
        page = 1;
        loading = false;
        listener = new OnGalleryLoadListener() {
            @Override
            public void onPageChanged(int pageIndex, List<FilesBean> newFiles, ArrayList<FilesBean> currentFiles, ArrayList<LocalImageSection> sections) {

            }

            @Override
            public void onError(BaseResponse response, String msg, int page) {

            }

            @Override
            public void onScanFinished(ArrayList<FilesBean> result, ArrayList<LocalImageSection> sections) {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onDataChanged() {

            }
        };
    }

    /**
     * Sorts files newest first by source time, in place, and rebuilds sections as a header for
     * each formatted date followed by that date's files. For files on days A, A, B the result is
     * [header A, file, file, header B, file]. When files is empty it clears sections and
     * returns.
     */
    private void buildSections() {
        if (!Check.isNotEmpty(files)) {
            sections.clear();
            return;
        }

        if (listener != null) {
            listener.onLoadStart();
        }
        sections.clear();
        // Long.compare with the arguments swapped gives descending order without the overflow that
        // casting a difference of two long times to int could cause.
        Collections.sort(files, (o1, o2) -> Long.compare(o2.getSourceTime(), o1.getSourceTime()));
        String date = DateTimeUtils.formatDate(files.get(0).getSourceTime());
        sections.add(new LocalImageSection(true, date));
        for (FilesBean filesBean : files) {
            // A header is added only when the formatted date differs from the previous file's,
            // which relies on the sort above putting equal dates next to each other.
            if (!date.equals(DateTimeUtils.formatDate(filesBean.getSourceTime()))) {
                date = DateTimeUtils.formatDate(filesBean.getSourceTime());
                sections.add(new LocalImageSection(true, date));
            }
            sections.add(new LocalImageSection(filesBean));
            Tog.debug(filesBean.getSourceTime());
        }
    }

    private void ensureModel() {
        if (galleryModel == null) {
            galleryModel = new AllGalleryModel();
        }
    }

    /**
     * Returns the live list, so its contents change whenever buildSections or a clear runs.
     */
    public ArrayList<LocalImageSection> getSections() {
        return sections;
    }

    public boolean isAllBackedUp() {
        return allBackedUp;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Copies the files up to lastBackupIndex; when the index is past the end the whole list is
     * taken, because subList would throw for an end beyond size.
     */
    public void checkLoadedFiles() {
        ArrayList<FilesBean> loadedFiles = new ArrayList<>();
        if (lastBackupIndex > files.size()) {
            loadedFiles.addAll(files);
        } else {
            loadedFiles.addAll(files.subList(0, lastBackupIndex));
        }
        Check.isNotEmpty(loadedFiles);
    }

    /**
     * Clears the current lists and builds a loader over external images ordered by DATE_TAKEN
     * descending; the projection supplies the data, id, size, date-modified and date-taken columns
     * that loadFromCursor looks up by name.
     */
    public Loader<Cursor> createCursorLoader() {
        if (listener != null) {
            listener.onLoadStart();
        }
        files.clear();
        sections.clear();
        String[] projections = {MediaStore.Images.Media.DATA,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns._ID, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_TAKEN,
                MediaStore.MediaColumns.SIZE};
        return new CursorLoader(MyApplication.getInstance(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
    }

    /**
     * Passes page index -1 and no new files, telling the listener that only the current files and
     * sections changed; the call runs on the caller's thread.
     */
    public void notifyChanged() {
        if (listener != null) listener.onPageChanged(-1, null, files, sections);
    }

    /**
     * Counts backed-up files among the first pageIndex * 100 positions, and separately counts
     * backed-up files across the whole list. Example: on page
     * 1 with every file in the first 100 backed up except position 5, index is 99, so the flag is
     * true only if the whole-list count equals files.size(). The same holds when only position 99
     * is unbacked.
     */
    private void updateAllBackedUp(int pageIndex) {
        int index = 0;
        int backedUpCount = 0;
        for (int i = 0; i < files.size(); i++) {
            // This local shadows the files field, so inside the loop the list itself is reached
            // through this.files; after the loop files again names the field.
            FilesBean files = this.files.get(i);
            int mIndexLimit = pageIndex * 100;
            if (i < mIndexLimit && files.hasBackup()) {
                index++;
            }
            if (files.hasBackup()) backedUpCount++;
        }
        // True when the counted positions fill the loaded page range, or when every file in the
        // list has a backup.
        allBackedUp = (pageIndex * 100) <= index || files.size() == backedUpCount;
    }

    /**
     * Requests one page of 100 "picture" records for the current node; the parameter shadows the
     * page field, so the page requested is exactly the value passed in.
     */
    private void requestPage(int page) {
        ensureModel();
        this.galleryModel.queryFileList(MyApplication.getInstance().getCurrentNodeId(), "picture", page, 100, new IModel.AsyncCallBack<BaseResponse<FileListCover>>() {
            @Override
            public void onSuccess(BaseResponse<FileListCover> data) {
                // Recorded before the merge so that onScrollPosition's end check sees the newest
                // total.
                totalCount = data.getData().getTotal();
                List<FilesBean> backedUpFiles = data.getData().getPage();
                Tog.debug("获取文件列表成功");
                // The merge edits the live list that the screens' adapters read, so it runs here on
                // the main thread, where the reply is delivered.
                onPageLoaded(page, backedUpFiles);
            }

            @Override
            public void onError(BaseResponse response, String msg, int defCode) {
                // Failures end loading and step the page counter back, so a later scroll can ask
                // for the same page again; the listener is then told.
                if (page > 1 && FileScanHelper.this.page == page) FileScanHelper.this.page = page - 1;
                loading = false;
                if (listener != null) listener.onError(response, msg, defCode);
            }
        });
    }

    /**
     * Merges one server page into files. Each server record is marked backed up and matched
     * against local files with FileBeanUtil.isSameFile. A matched local file takes the server's
     * path, user, node, date and app id, and an unmatched record is appended as a server-only
     * entry. An empty page still goes through notifyLoaded so the listener hears that loading
     * ended.
     */
    private void onPageLoaded(int pageIndex, List<FilesBean> backedUpFiles) {
        Tog.debug(backedUpFiles);
        if (Check.isEmpty(backedUpFiles)) {
            // An empty first page means nothing is backed up; empty later pages leave the flag
            // unchanged.
            if (pageIndex == 1) {
                allBackedUp = false;
            }
            notifyLoaded(pageIndex, null, backedUpFiles);
            return;
        }
        // Ends as either the last record of the page or the local file that record matched, and
        // decides where lastBackupIndex lands.
        FilesBean lastBackupFile = null;
        List<FilesBean> fileToAdd = new ArrayList<>();
        for (FilesBean backedUp : backedUpFiles) {
            lastBackupFile = backedUp;
            backedUp.setHasBackup(true);
            boolean isSameFile = false;
            FilesBean localFile = null;
            for (FilesBean file : files) {
                localFile = file;
                if (FileBeanUtil.isSameFile(backedUp, file)) {
                    isSameFile = true;
                    file.setHasBackup(true);
                    file.setPath(backedUp.getPath());
                    file.setUserId(backedUp.getUserId());
                    file.setNodeId(backedUp.getNodeId());
                    file.setDate(DateTimeUtils.formatDate(backedUp.getSourceTime()));
                    file.setAppId(backedUp.getAppId());
                    // The local file's source id is replaced with the server's app id, so later
                    // lookups by source id use the server value.
                    file.setSourceId(backedUp.getAppId());
                    Tog.debug("检查到本地图片" + backedUp.getAppId() + "已备份");
                    break;
                }
            }
            if (!isSameFile) {
                Tog.debug("检查到本地无已备份图片:" + backedUp.getAppId());
                backedUp.setDate(DateTimeUtils.formatDate(backedUp.getSourceTime()));
                fileToAdd.add(backedUp);
            } else {
                // After the break, localFile holds the matching local entry, which is the one
                // whose index notifyLoaded looks up.
                lastBackupFile = localFile;
            }
        }
        // Server-only records are appended after the loop, so later records of the same page are
        // matched only against local images and not against these additions.
        files.addAll(fileToAdd);
        // notifyLoaded recomputes the backed-up flag from the sorted list before posting its UI
        // callback.
        notifyLoaded(pageIndex, lastBackupFile, backedUpFiles);
    }

    /**
     * Sorts and regroups files, then sets lastBackupIndex from the given last file. With no last
     * file it uses the page field times 100, so an empty page 2 gives 200. It runs on the main
     * thread, where the listener is called at once; dirty and loading are reset after it.
     */
    private void notifyLoaded(int pageIndex, FilesBean lastBackupFile, List<FilesBean> backedUpFiles) {
        // buildSections then sorts again by source time, newest first, before grouping.
        FileBeanUtil.sortFilesBySourceTime(files);
        buildSections();
        if (lastBackupFile != null) {
            lastBackupIndex = FileBeanUtil.indexOfSourceId(files, lastBackupFile);
            updateAllBackedUp(pageIndex);
        } else {
            lastBackupIndex = page * 100;
        }
        Tog.debug("最后一个已备份图片在集合中的位置：" + lastBackupIndex);
        if (listener != null) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onPageChanged(pageIndex, backedUpFiles, files, sections);
                }
            });
        }
        dirty = false;
        loading = false;
    }

    /**
     * Sets the page counter directly; the next onScrollPosition trigger requests page + 1.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public ArrayList<FilesBean> getSelectedFiles() {
        return selectedFiles;
    }

    public ArrayList<FilesBean> getFiles() {
        return files;
    }

    /**
     * Finds the first file row whose file is selected. Whenever sections is non-empty, position 0
     * is a header, so a return of 0 never names a file and means none was found.
     */
    public int findSelectedPosition() {
        for (int i = 0; i < sections.size(); i++) {
            boolean isSelected = !sections.get(i).isHeader && sections.get(i).t.isSelect();
            if (isSelected) {
                return i;
            }
        }
        return 0;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Removes by equals, not by source id as removeFile does.
     */
    public void removeSelected(FilesBean fileItem) {
        selectedFiles.remove(fileItem);
    }

    /**
     * Replaces the contents of files with the given list and rebuilds sections, reporting page 1
     * on the caller's thread; page, lastBackupIndex and the selection are not reset.
     */
    public void replaceFiles(List<FilesBean> mOldFiles) {
        if (listener != null) listener.onLoadStart();
        files.clear();
        files.addAll(mOldFiles);
        buildSections();
        if (listener != null) listener.onPageChanged(1, mOldFiles, files, sections);
    }

    /**
     * Looks the file up by source id; when it is found, the backup flag is dropped, progress is
     * set to -1 and the state is marked dirty, otherwise nothing changes.
     */
    public void clearBackupState(FilesBean fileItem) {
        int index = FileBeanUtil.indexOfSourceId(files, fileItem);
        Tog.debug(index + " --- 清除备份状态" + fileItem.getAppId());
        if (index != -1) {
            dirty = true;
            files.get(index).setHasBackup(false);
            files.get(index).setProgress(-1);
        }
    }

    /**
     * Removes a file only when the given item is not backed up and FileBeanUtil.fileExists reports
     * it absent locally, so a file is dropped only once it exists in neither place. dirty is set
     * even when nothing is removed.
     */
    public void removeFile(FilesBean fileItem, boolean notify) {
        dirty = true;
        int index = FileBeanUtil.indexOfSourceId(files, fileItem);
        // Checks the flag on the passed item, not on the list entry found by source id.
        if (fileItem.hasBackup()) {
            Tog.debug("文件还在云端");
            return;
        }
        if (FileBeanUtil.fileExists(fileItem)) {
            Tog.debug("文件还在本地");
            return;
        }
        if (index != -1) files.remove(index);
        // The selection is trimmed only when notify is true; removeFiles passes false and clears
        // the whole selection itself.
        if (listener != null && notify) {
            if (FileBeanUtil.indexOfSourceId(this.selectedFiles, fileItem) != -1) {
                this.selectedFiles.remove(FileBeanUtil.indexOfSourceId(this.selectedFiles, fileItem));
            }
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChanged();
                }
            });
        }
    }

    /**
     * Removes each file without notifying, then clears the selection and posts onDataChanged
     * followed by notifyChanged to the UI thread; an empty list returns before anything changes.
     */
    public void removeFiles(List<FilesBean> filesBeans) {
        if (Check.isEmpty(filesBeans)) return;
        for (FilesBean fileItem : filesBeans) {
            removeFile(fileItem, false);
        }
        selectedFiles.clear();
        dirty = true;
        if (listener != null) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChanged();
                }
            });
        }
        // Posted without a null check because notifyChanged checks the listener itself when it
        // runs.
        ViewUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyChanged();
            }
        });
    }

    /**
     * Indexes files directly, so the position must be in range; unlike clearBackupState it leaves
     * dirty unchanged.
     */
    public void clearBackupStateAt(int position) {
        files.get(position).setHasBackup(false);
        files.get(position).setProgress(-1);
    }

    /**
     * Sets the flag on the list entry with the same source id; items not in files are ignored.
     */
    public void markBackedUp(FilesBean fileItem) {
        if (!FileBeanUtil.containsSourceId(this.files, fileItem)) return;

        this.files.get(FileBeanUtil.indexOfSourceId(this.files, fileItem)).setHasBackup(true);
    }

    /**
     * Points the file path, thumb path and thumbnail of the matching entry at the same local path;
     * an unknown item is ignored.
     */
    public void updatePath(FilesBean fileItem, String pathLocal) {

        int index = FileBeanUtil.indexOfSourceId(files, fileItem);
        if (index != -1) {
            files.get(index).setFilePath(pathLocal);
            files.get(index).setThumbPath(pathLocal);
            files.get(index).setThumbnail(pathLocal);
        }
    }

    /**
     * Requests the next page only when the position is exactly lastBackupIndex - 3, so with
     * lastBackupIndex 100 only position 97 triggers. No request is sent while one is in flight, or
     * once page * 100 covers totalCount; with page 2 and a total of 180, 200 >= 180 ends paging.
     */
    public void onScrollPosition(int currentPosition) {
        if (currentPosition < 0) {
            Tog.debug("position < 0");
            return;
        } else {
            Tog.debug("updateIndex = " + lastBackupIndex);
            if (currentPosition == lastBackupIndex - 3) {
                if (loading) {
                    Tog.debug("正在加载中，暂不发请求");
                    return;
                }
                if (page * 100 >= totalCount) {
                    Tog.debug("已备份的已被加载完");
                    return;
                }
                // The counter is advanced and loading is set before the request, so notifyLoaded,
                // running later, computes lastBackupIndex with the new page number.
                page++;
                loading = true;
                requestPage(page);
            }
        }
    }

    /**
     * With clearOldSelect, every file's flag and the selection list are reset first. The passed
     * object is added to the selection, while the select flag goes to the list entry sharing its
     * source id, which may be a different object.
     */
    public void selectFile(FilesBean file, boolean clearOldSelect) {
        if (clearOldSelect) {
            for (FilesBean item : files) {
                item.setSelect(false);
            }
            getSelectedFiles().clear();
        }
        // The duplicate check uses equals, so if an equal item is already selected, both the list
        // and the flags stay unchanged.
        if (getSelectedFiles().contains(file)) {
            return;
        }
        int index = FileBeanUtil.indexOfSourceId(files, file);
        if (index != -1) {
            files.get(index).setSelect(true);
        }
        selectedFiles.add(file);
    }

    /**
     * Clears the listener only when it is the one given, so an older caller cannot drop a listener
     * registered later.
     */
    public void removeListener(OnGalleryLoadListener onGalleryLoadListener) {
        if (listener != null && listener.equals(onGalleryLoadListener)) listener = null;
    }

    /**
     * Groups FileBean items the way buildSections groups files, first sorting the passed list in
     * place with FileBeanUtil.sortBySourceTimeDesc. It returns a new list and leaves the helper's
     * fields alone; empty input gives an empty list.
     */
    public ArrayList<LocalImageSection2> buildSectionsFromFileBeans(List<FileBean> fileBeans) {
        ArrayList<LocalImageSection2> sections = new ArrayList<>();
        if (Check.isEmpty(fileBeans)) return sections;
        FileBeanUtil.sortBySourceTimeDesc(fileBeans);
        String date = DateTimeUtils.formatDate(fileBeans.get(0).getSourceTime());
        sections.add(new LocalImageSection2(true, date));
        for (FileBean fileBean : fileBeans) {
            if (!date.equals(DateTimeUtils.formatDate(fileBean.getSourceTime()))) {
                date = DateTimeUtils.formatDate(fileBean.getSourceTime());
                sections.add(new LocalImageSection2(true, date));
            }
            sections.add(new LocalImageSection2(fileBean));
        }
        return sections;
    }

    /**
     * 清空所有选择的项
     */
    public void clearSelected() {
        selectedFiles.clear();
    }

    public void setListener(OnGalleryLoadListener callback) {
        this.listener = callback;
    }

    /**
     * Clears the lists on the caller's thread, then reads every cursor row on an IO thread into
     * files and requests server page 1. onScanFinished is delivered through the task's onSuccess
     * once reading is done, while the page request may still be pending and sections may still be
     * empty.
     */
    public void loadFromCursor(Cursor cursorRef) {
        if (listener != null) {
            listener.onLoadStart();
        }
        files.clear();
        sections.clear();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Cursor cursor = cursorRef;
                // An empty cursor skips reading but still resets page and asks the server, so
                // server-only records can fill the list.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int data;
                    int dataId;
                    int idId;
                    int sizeId;
                    int date_modifyId;
                    int date_takenId;
                    data = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // The DATE_ADDED index is looked up and discarded; the other indices are
                    // resolved once and reused for every row.
                    cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                    dataId = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    idId = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    sizeId = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE);
                    // The video column constants name the same date columns as the projected media
                    // columns.
                    date_modifyId = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED);
                    date_takenId = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN);

                    do {
                        String add = cursor.getString(data);
                        long takenTime = cursor.getLong(date_takenId);
                        // 秒级时间戳转换为毫秒
                        if (takenTime < 31536000000L) {
                            // 31536000000 is 365 days in milliseconds; a taken time below it is
                            // read as seconds and scaled, so 1600000000 becomes 1600000000000,
                            // while a value of 0 stays 0.
                            takenTime = takenTime * 1000L;
                        }
                        String filePath = cursor.getString(dataId);
                        Tog.debugFormat("FileScanHelper",
                                "id:%s, date_taken:%s, date_modified:%s, data:%s, size=%s",
                                cursor.getLong(idId),
                                cursor.getString(date_takenId),
                                cursor.getString(date_modifyId),
                                filePath,
                                cursor.getLong(sizeId));
                        // The formatted date comes from the possibly scaled taken time, so the
                        // time and the date are both derived from milliseconds.
                        FilesBean filesBean = new FilesBean(add, takenTime, DateTimeUtils.formatDate(takenTime), filePath);
                        filesBean.setImageId(cursor.getLong(idId));
                        filesBean.setType("picture");
                        // The source id joins image id, taken time and size: id 42, time
                        // 1600000000000 and size 2048 give "42_1600000000000_2048". The app id
                        // starts as the same value.
                        filesBean.setSourceId(String.format("%s_%s_%s",
                                cursor.getLong(idId), takenTime, cursor.getLong(sizeId)));
                        filesBean.setAppId(filesBean.getSourceId());

                        // The display name is the text after the last "/", or the whole path when
                        // there is no slash.
                        if (Check.isNotEmpty(filePath)) {
                            filesBean.setRealFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                            filesBean.setName(filesBean.getRealFileName());
                        }

                        // Keeps earlier selections visible after a rescan by flagging any new
                        // entry that matches a selected file.
                        for (FilesBean selectedFile : selectedFiles) {
                            if (FileBeanUtil.isSameFile(filesBean, selectedFile)) {
                                filesBean.setSelect(true);
                            }
                        }
                        files.add(filesBean);
                    } while (cursor.moveToNext());
                }
                Tog.debug("扫描完毕,文件数量:" + files.size());
                // Every scan restarts paging at page 1.
                page = 1;
                requestPage(page);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    listener.onScanFinished(files, sections);
                }
            }
        });
    }

    /**
     * Maps a sections position to a position among files only, by subtracting the headers before
     * it: for [header, a, b, header, c], position 4 gives 4 - 2 = 2. A header gives -1, and a
     * position past the end gives sections.size() rather than -1.
     */
    public int sectionToFileIndex(@IntRange(from = 0) int position) {

        // 已经超过了最后位置
        if (position >= sections.size()) return sections.size();

        LocalImageSection currSection = sections.get(position);
        // 找到 position 所指向的 FilesBean - currSection
        boolean isSection = !sections.contains(currSection) || sections.contains(currSection) && currSection.isHeader;
        if (isSection) return -1;

        // 判断 currSection 的位置
        int indexOfCurrFile = sections.indexOf(currSection);

        // 从 0 - indexOfCurrFile 计算一共有几个 Section
        int indexDiff = 0;
        for (int i = 0; i < indexOfCurrFile; i++) {
            if (sections.get(i).isHeader) indexDiff++;
        }
        int indexCurr = indexOfCurrFile - indexDiff;
        return indexCurr;
    }

    /**
     * 按时间排序后分组，每个新日期前插入一个日期小节
     */
    public ArrayList<LocalImageSection> toSections(List<FilesBean> fileBeans) {
        ArrayList<LocalImageSection> sections = new ArrayList<>();
        if (Check.isEmpty(fileBeans)) return sections;
        FileBeanUtil.sortFilesBySourceTime(fileBeans);
        String date = DateTimeUtils.formatDate(fileBeans.get(0).getSourceTime());
        sections.add(new LocalImageSection(true, date));
        for (FilesBean fileBean : fileBeans) {
            if (!date.equals(DateTimeUtils.formatDate(fileBean.getSourceTime()))) {
                date = DateTimeUtils.formatDate(fileBean.getSourceTime());
                sections.add(new LocalImageSection(true, date));
            }
            sections.add(new LocalImageSection(fileBean));
        }
        return sections;
    }

    /**
     * 列表的 index 转化为相对第一个 section 的 index
     *
     * @return -1 表示不是有效的 FilesBean
     */
    public int fileIndexOf(LocalImageSection currSection) {
        // 找到 position 所指向的 FilesBean - currSection
        boolean isSection = !sections.contains(currSection) || sections.contains(currSection) && currSection.isHeader;
        if (isSection) return -1;

        // 判断 currSection 的位置
        int indexOfCurrFile = sections.indexOf(currSection);

        // 从 0 - indexOfCurrFile 计算一共有几个 Section
        int indexDiff = 0;
        for (int i = 0; i < indexOfCurrFile; i++) {
            if (sections.get(i).isHeader) indexDiff++;
        }
        int indexCurr = indexOfCurrFile - indexDiff;
        return indexCurr;
    }

    /**
     * Declares no members and no retention, so it carries no values and cannot be read through
     * reflection at run time.
     */
    public @interface AdapterModel {
    }

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD_MORE = 1;

}
