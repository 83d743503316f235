/*
 * Stateless wrapper over four httpService calls. Rename and delete take bodies built by the caller,
 * createShareAlbum also takes a body, and queryShareDirList pages by album id, start id, start item
 * and length. Every method ends in the inherited sendRequest, which receives the built call and
 * the callback.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFamilyGalleryModel;

import okhttp3.RequestBody;

public class FamilyGalleryModel extends BaseServerModel implements IFamilyGalleryModel {
    /**
     * renameShareDir and deleteShareDir use a raw BaseResponse callback, so only the response
     * envelope is typed.
     */
    @Override
    public void renameShareDir(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.renameShareDir(body), callBack);
    }

    @Override
    public void createShareAlbum(RequestBody body, IModel.AsyncCallBack<BaseResponse<ShareDirListCover.ShareAlbumBean>> callBack) {
        sendRequest(httpService.createShareAlbum(body), callBack);
    }

    @Override
    public void queryShareDirList(String albumId, String startId, int startItem, int length, IModel.AsyncCallBack<BaseResponse<ShareDirListCover>> callBack) {
        sendRequest(httpService.queryShareDirList(albumId, startId, startItem, length), callBack);
    }

    @Override
    public void deleteShareDir(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.deleteShareDir(body), callBack);
    }
}
