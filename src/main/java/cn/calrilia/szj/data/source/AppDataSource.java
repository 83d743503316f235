/*
 * Source of the gallery's file records, with a remote implementation (the files backed up on the
 * router, page by page, from the server) and a local one (the records kept in the app database).
 * Loads answer through LoadFilesCallback.
 */
package cn.calrilia.szj.data.source;

import cn.calrilia.szj.bean.FileBean;

import java.util.List;

public interface AppDataSource {

    interface LoadFilesCallback {
        void onFilesLoaded(List<FileBean> files);

        void onDataNotAvailable();
    }

    void loadFiles(int pageIndex, LoadFilesCallback callback);

    void loadFilesPage(int currentPage, boolean isLoadMore, LoadFilesCallback loadCallback);

    void loadAllFiles(LoadFilesCallback callback);

    void loadFilesByType(int filterType, LoadFilesCallback callback);

    void saveFiles(List<FileBean> fileBeans);

    void addFile(FileBean fileBean);

    void addFiles(List<FileBean> fileBeans);

    void removeFile(FileBean fileBean);

    void removeFiles(List<FileBean> fileBeans);

    void updateFile(FileBean fileBean, boolean playStatus);

    void renameFile(FileBean fileBean);

    void loadFolder(int folderId, LoadFilesCallback loadCallback);

    void deleteFolder(String rootPath);

    void cacheFiles(List<FileBean> fileBeans);

    void release();
}
