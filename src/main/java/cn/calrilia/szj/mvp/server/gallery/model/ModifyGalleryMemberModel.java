/*
 * Groups the member operations for a gallery: add and remove send bodies built by the caller, and
 * queryGalleryMembers lists members by album id. Add and remove reach the same httpService calls as
 * AddShareDirUserModel and RemoveShareDirUserModel, so a change to those endpoints affects both
 * places.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IModifyGalleryMemberModel;

import okhttp3.RequestBody;

public class ModifyGalleryMemberModel extends BaseServerModel implements IModifyGalleryMemberModel {
    /**
     * The raw BaseResponse callbacks for add and remove carry no typed payload.
     */
    @Override
    public void addShareDirUser(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.addShareDirUser(body), callBack);
    }

    @Override
    public void removeShareDirUser(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.removeShareDirUser(body), callBack);
    }

    @Override
    public void queryGalleryMembers(String albumId, IModel.AsyncCallBack<BaseResponse<ShareMemberCover>> callBack) {
        sendRequest(httpService.queryGalleryMembers(albumId), callBack);
    }
}
