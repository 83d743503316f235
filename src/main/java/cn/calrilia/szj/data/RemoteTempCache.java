/*
 * In-memory hand-over of file lists between the gallery screens and the picture viewer, which
 * are too large for an Intent: the pictures backed up on the router (remote files) and the list
 * the viewer was opened on (a shared album's files or the phone's gallery). It also holds the
 * shared-album detail the batch screen starts from, when one was handed over.
 */
package cn.calrilia.szj.data;

import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean2;

import java.util.ArrayList;
import java.util.List;

public class RemoteTempCache {
    private static volatile RemoteTempCache instance;

    private List<FileBean> remoteFiles;
    private List<FileBean> files;
    private FamilyGalleryDetailBean2 detailBean;

    private RemoteTempCache() {
    }

    public static RemoteTempCache getInstance() {
        if (instance == null) {
            synchronized (RemoteTempCache.class) {
                if (instance == null) {
                    instance = new RemoteTempCache();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps a copy, so later changes to the caller's list do not show here. Null clears it.
     */
    public void setRemoteFiles(List<FileBean> remoteFiles) {
        this.remoteFiles = remoteFiles == null ? null : new ArrayList<>(remoteFiles);
    }

    /**
     * The router's pictures last handed over; null when none.
     */
    public List<FileBean> getRemoteFiles() {
        return remoteFiles;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files == null ? null : new ArrayList<>(files);
    }

    /**
     * The list the viewer was last opened on; null when none.
     */
    public List<FileBean> getFiles() {
        return files;
    }

    /**
     * The shared-album detail handed over, or null.
     */
    public FamilyGalleryDetailBean2 getDetailBean() {
        return detailBean;
    }
}
