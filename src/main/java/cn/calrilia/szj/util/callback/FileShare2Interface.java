/*
 * Events of sharing FileBean photos (FileShare2Manager): the transfer events of each upload,
 * album covers loaded or reloading, each upload and the whole batch finished, the share link
 * created or failed, and the result of sharing into an album.
 */
package cn.calrilia.szj.util.callback;

import java.util.List;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.ShareDirListCover;

public interface FileShare2Interface extends FileNetworkInterface<FileBean> {

    void onReloadAlbum();

    void onCoversLoaded(BaseResponse response, ShareDirListCover covers);

    void onFileUpload(FileBean file, boolean successful);

    void onAllUpload(List<FileBean> files, int successCount);

    void onShareUrlFailed(BaseResponse response);

    void onShareAlbumComplete(BaseResponse response);

    void onShareUrlCreated(String shareUrl, List<FileBean> files);
}
