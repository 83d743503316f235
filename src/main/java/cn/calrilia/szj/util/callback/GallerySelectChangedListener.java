/*
 * Told when the user selects or unselects a picture in a gallery grid: all selected files and
 * the one that changed.
 */
package cn.calrilia.szj.util.callback;

import java.util.ArrayList;

import cn.calrilia.szj.bean.file.FilesBean;

public interface GallerySelectChangedListener {
    void onSelectChanged(ArrayList<FilesBean> selectedFiles, FilesBean changedFile);
}
