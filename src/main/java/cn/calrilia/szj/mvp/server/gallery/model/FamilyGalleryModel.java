/*
 * Stateless wrapper over four httpService calls. Create and delete take bodies built by the caller,
 * queryShareAlbum also takes a body, and queryShareDirList pages by album id, start id, start item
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
     * createShareDir and deleteShareDir use a raw BaseResponse callback, so only the response
     * envelope is typed.
     */
    @Override
    public void createShareDir(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.createShareDir(body), callBack);
    }

    @Override
    public void queryShareAlbum(RequestBody body, IModel.AsyncCallBack<BaseResponse<ShareDirListCover.ShareAlbumBean>> callBack) {
        sendRequest(httpService.queryShareAlbum(body), callBack);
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
