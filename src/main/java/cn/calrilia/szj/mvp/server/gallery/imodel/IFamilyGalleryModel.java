/*
 * Shared-album data source: a paged album list filtered by groupDir and phone, one album query,
 * and create and delete calls. All except the list take a caller-built body.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface IFamilyGalleryModel extends IModel {

    void queryShareDirList(String groupDir, String phone, int page, int size, AsyncCallBack<BaseResponse<ShareDirListCover>> callback);

    void createShareAlbum(RequestBody body, AsyncCallBack<BaseResponse<ShareDirListCover.ShareAlbumBean>> call);

    void renameShareDir(RequestBody body, AsyncCallBack<BaseResponse> call);

    void deleteShareDir(RequestBody body, AsyncCallBack<BaseResponse> call);

}
