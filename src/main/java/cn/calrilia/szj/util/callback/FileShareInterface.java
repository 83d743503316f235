/*
 * Events of sharing FilesBean photos (FileShareManager): transfer progress, result and error of
 * each upload (the FileNetworkInterface callbacks), album covers loading and loaded, a file's
 * state change, the whole batch finished, the share link ready or failed, and the result of
 * sharing into an album.
 */
package cn.calrilia.szj.util.callback;

import java.util.List;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;

public interface FileShareInterface extends FileNetworkInterface<FilesBean> {

    void onLoadingStart();

    void onAlbumsLoaded(BaseResponse response, ShareDirListCover covers);

    void onFileStateChanged(FilesBean file, boolean successful);

    void onUploadSuccess(List<FilesBean> files, int successCount);

    void onShareLinkFailed(BaseResponse response);

    void onShareResult(BaseResponse response);

    void onShareUrlReady(String url, List<FilesBean> files);
}
