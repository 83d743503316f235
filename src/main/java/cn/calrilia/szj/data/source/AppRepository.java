/*
 * Single entry to the gallery's file records for the view models: pages of router files come
 * from the remote source (the server) and are kept in memory; the database (local source) keeps
 * which files are backed up, uploaded or downloaded. Uploads are queued on FileUpload2Manager.
 */
package cn.calrilia.szj.data.source;

import androidx.annotation.NonNull;

import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.manager.FileUpload2Manager;

import java.util.ArrayList;
import java.util.List;

public class AppRepository {
    private static volatile AppRepository INSTANCE;

    private final AppDataSource remoteDataSource;
    private final AppDataSource localDataSource;

    /**
     * Router files fetched so far, in page order; cacheIsDirty makes the next query fetch again.
     */
    private final List<FileBean> cachedFiles = new ArrayList<>();
    private boolean cacheIsDirty = true;

    private AppRepository(@NonNull AppDataSource remoteDataSource, @NonNull AppDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public static AppRepository getInstance(@NonNull AppDataSource remoteDataSource, @NonNull AppDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The phone's pictures were (re)loaded: the router files are fetched again on the next query.
     */
    public void onLocalFilesLoaded() {
        cacheIsDirty = true;
    }

    /**
     * Router files: the ones in memory when includeCache allows and they are current, else page
     * pageIndex from the server, which page 1 replaces and later pages extend in memory.
     */
    public void queryFiles(int pageIndex, boolean includeCache, AppDataSource.LoadFilesCallback callback) {
        if (includeCache && !cacheIsDirty && !cachedFiles.isEmpty()) {
            callback.onFilesLoaded(new ArrayList<>(cachedFiles));
            return;
        }
        remoteDataSource.loadFilesPage(pageIndex, false, new AppDataSource.LoadFilesCallback() {
            @Override
            public void onFilesLoaded(List<FileBean> files) {
                if (pageIndex <= 1) {
                    cachedFiles.clear();
                }
                if (files != null) {
                    cachedFiles.addAll(files);
                }
                cacheIsDirty = false;
                callback.onFilesLoaded(files == null ? new ArrayList<>() : files);
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * One page of router files straight from the server (paged by 100).
     */
    public void requestFiles(int pageIndex, AppDataSource.LoadFilesCallback callback) {
        remoteDataSource.loadFiles(pageIndex, callback);
    }

    /**
     * Stores the fetched router files in memory and in the database.
     */
    public void cacheFiles(List<FileBean> files) {
        cachedFiles.clear();
        if (files != null) {
            cachedFiles.addAll(files);
        }
        cacheIsDirty = false;
        localDataSource.cacheFiles(files);
    }

    public void uploadFile(FileBean file) {
        FileUpload2Manager.getInstance().enqueue(file);
    }

    /**
     * Records a file that finished uploading as a router file.
     */
    public void insert(FileBean fileBean) {
        fileBean.setReserve(FileBean.RESERVE_REMOTE);
        localDataSource.addFile(fileBean);
        cacheIsDirty = true;
    }

    /**
     * Records a file downloaded from the router as saved on the phone.
     */
    public void saveDownloadedFile(FileBean fileBean) {
        fileBean.setReserve(FileBean.RESERVE_LOCAL);
        localDataSource.addFile(fileBean);
    }

    public void markBackup(FileBean file, boolean backedUp) {
        localDataSource.updateFile(file, backedUp);
    }

    /**
     * Drops the record of a deleted file; a file deleted from the router (local false) also
     * leaves the in-memory router list.
     */
    public void deleteFileRecord(FileBean file, boolean local) {
        localDataSource.removeFile(file);
        if (!local) {
            cachedFiles.remove(file);
        }
    }
}
