/*
 * Progress of the local gallery scan (FileScanHelper): loading started, a page of files
 * arrived, the scan finished, the data changed, or loading failed. The first, fourth and fifth
 * are optional.
 */
package cn.calrilia.szj.util.callback;

import java.util.ArrayList;
import java.util.List;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.local.LocalImageSection;

public interface OnGalleryLoadListener {

    default void onLoadStart() {
    }

    /** A page was merged in: pageIndex (-1 for a local change), its files, all files and sections. */
    void onPageChanged(int pageIndex, List<FilesBean> newFiles, ArrayList<FilesBean> currentFiles,
                       ArrayList<LocalImageSection> sections);

    void onScanFinished(ArrayList<FilesBean> files, ArrayList<LocalImageSection> sections);

    default void onDataChanged() {
    }

    default void onError(BaseResponse response, String msg, int code) {
    }
}
