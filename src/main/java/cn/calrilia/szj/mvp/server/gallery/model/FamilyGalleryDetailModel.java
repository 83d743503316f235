/*
 * Wraps three httpService calls for one album: a batch delete that takes a body, a member query
 * keyed by album id and user id, and a paged detail listing. Each method only builds its call and
 * passes it, with the callback, to the inherited sendRequest, and no state is kept.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.ShareDirDetailCover2;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFamilyGalleryDetailModel;

import okhttp3.RequestBody;

public class FamilyGalleryDetailModel extends BaseServerModel implements IFamilyGalleryDetailModel {
    /**
     * The callback takes a raw BaseResponse, so no typed payload comes back from this delete.
     */
    @Override
    public void deleteShareDirBatch(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.deleteShareDirBatch(body), callBack);
    }

    @Override
    public void queryShareMember(String albumId, String userId, IModel.AsyncCallBack<BaseResponse<ShareMemberCover>> callBack) {
        sendRequest(httpService.queryShareMember(albumId, userId), callBack);
    }

    /**
     * startId and startItem are both forwarded untouched, so the paging position is whatever the
     * server makes of the pair together with length.
     */
    @Override
    public void queryShareDirDetail(String albumId, String startId, int startItem, int length, IModel.AsyncCallBack<BaseResponse<ShareDirDetailCover2>> callBack) {
        sendRequest(httpService.queryShareDirDetail(albumId, startId, startItem, length), callBack);
    }
}
