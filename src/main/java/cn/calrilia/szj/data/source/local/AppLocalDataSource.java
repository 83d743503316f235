/*
 * Gallery file records kept in the app database for the signed-in user and the current router
 * node. Reads run on the disk executor and answer on the main thread; writes run on the disk
 * executor. "Remote" records (FileBean.RESERVE_REMOTE) are files known to be on the router,
 * "local" ones files saved on the phone.
 */
package cn.calrilia.szj.data.source.local;

import androidx.annotation.NonNull;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.data.source.AppDataSource;
import cn.calrilia.szj.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;

public class AppLocalDataSource implements AppDataSource {
    private static volatile AppLocalDataSource INSTANCE;

    private final AppExecutors appExecutors;
    private final FileDao fileDao;

    private AppLocalDataSource(@NonNull AppExecutors appExecutors, @NonNull FileDao fileDao) {
        this.appExecutors = appExecutors;
        this.fileDao = fileDao;
    }

    public static AppLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull FileDao fileDao) {
        if (INSTANCE == null) {
            synchronized (AppLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppLocalDataSource(appExecutors, fileDao);
                }
            }
        }
        return INSTANCE;
    }

    private static long userId() {
        return MyApplication.getInstance().getServerUserInfo().getId();
    }

    private static String nodeId() {
        return MyApplication.getInstance().getCurrentNodeId();
    }

    /**
     * Fills in the owner of a record that has none yet (user 0 or no node).
     */
    private static FileBean owned(FileBean fileBean) {
        if (fileBean.getUserId() == 0) {
            fileBean.setUserId(userId());
        }
        if (fileBean.getNodeId() == null) {
            fileBean.setNodeId(nodeId());
        }
        return fileBean;
    }

    private void query(String reserve, LoadFilesCallback callback) {
        appExecutors.getDiskIoExecutor().execute(() -> {
            List<FileBean> files = fileDao.queryFiles(reserve, userId(), nodeId());
            appExecutors.getMainThreadExecutor().execute(() -> {
                if (callback == null) {
                    return;
                }
                if (files.isEmpty()) {
                    callback.onDataNotAvailable();
                } else {
                    callback.onFilesLoaded(files);
                }
            });
        });
    }

    /**
     * The stored records are not paged: any page gives the router files known locally.
     */
    @Override
    public void loadFiles(int pageIndex, LoadFilesCallback callback) {
        query(FileBean.RESERVE_REMOTE, callback);
    }

    @Override
    public void loadFilesPage(int currentPage, boolean isLoadMore, LoadFilesCallback loadCallback) {
        query(FileBean.RESERVE_REMOTE, loadCallback);
    }

    @Override
    public void loadAllFiles(LoadFilesCallback callback) {
        query(FileBean.RESERVE_REMOTE, callback);
    }

    /**
     * filterType 1 gives the files saved on the phone, any other the files on the router.
     */
    @Override
    public void loadFilesByType(int filterType, LoadFilesCallback callback) {
        query(filterType == 1 ? FileBean.RESERVE_LOCAL : FileBean.RESERVE_REMOTE, callback);
    }

    @Override
    public void saveFiles(List<FileBean> fileBeans) {
        addFiles(fileBeans);
    }

    @Override
    public void addFile(FileBean fileBean) {
        appExecutors.getDiskIoExecutor().execute(() -> fileDao.insert(owned(fileBean)));
    }

    @Override
    public void addFiles(List<FileBean> fileBeans) {
        if (fileBeans == null || fileBeans.isEmpty()) {
            return;
        }
        List<FileBean> copy = new ArrayList<>(fileBeans);
        appExecutors.getDiskIoExecutor().execute(() -> {
            for (FileBean bean : copy) {
                owned(bean);
            }
            fileDao.insertAll(copy);
        });
    }

    @Override
    public void removeFile(FileBean fileBean) {
        appExecutors.getDiskIoExecutor().execute(() -> fileDao.delete(owned(fileBean)));
    }

    @Override
    public void removeFiles(List<FileBean> fileBeans) {
        if (fileBeans == null) {
            return;
        }
        List<FileBean> copy = new ArrayList<>(fileBeans);
        appExecutors.getDiskIoExecutor().execute(() -> {
            for (FileBean bean : copy) {
                fileDao.delete(owned(bean));
            }
        });
    }

    /**
     * Marks whether the file is backed up on the router: a backed-up file is stored as a router
     * ("remote") record, otherwise its record is removed.
     */
    @Override
    public void updateFile(FileBean fileBean, boolean playStatus) {
        if (playStatus) {
            fileBean.setReserve(FileBean.RESERVE_REMOTE);
            addFile(fileBean);
        } else {
            removeFile(fileBean);
        }
    }

    @Override
    public void renameFile(FileBean fileBean) {
        addFile(fileBean);
    }

    /**
     * Records are not kept in folders: every folder gives the router files known locally.
     */
    @Override
    public void loadFolder(int folderId, LoadFilesCallback loadCallback) {
        query(FileBean.RESERVE_REMOTE, loadCallback);
    }

    /**
     * Drops the router records of the current user and node.
     */
    @Override
    public void deleteFolder(String rootPath) {
        long userId = userId();
        String nodeId = nodeId();
        appExecutors.getDiskIoExecutor().execute(() -> fileDao.deleteFiles(FileBean.RESERVE_REMOTE, userId, nodeId));
    }

    /**
     * Replaces the stored router records of the current user and node by the given list.
     */
    @Override
    public void cacheFiles(List<FileBean> fileBeans) {
        long userId = userId();
        String nodeId = nodeId();
        List<FileBean> copy = fileBeans == null ? new ArrayList<>() : new ArrayList<>(fileBeans);
        appExecutors.getDiskIoExecutor().execute(() -> {
            fileDao.deleteFiles(FileBean.RESERVE_REMOTE, userId, nodeId);
            for (FileBean bean : copy) {
                bean.setReserve(FileBean.RESERVE_REMOTE);
                owned(bean);
            }
            fileDao.insertAll(copy);
        });
    }

    @Override
    public void release() {
    }
}
