/*
 * Forwards a body built by the caller to httpService.removeShareDirUser through the inherited
 * sendRequest. ModifyGalleryMemberModel makes the same call, and neither class keeps state.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IRemoveShareDirUserModel;

import okhttp3.RequestBody;

public class RemoveShareDirUserModel extends BaseServerModel implements IRemoveShareDirUserModel {
    @Override
    public void removeShareDirUser(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.removeShareDirUser(body), callBack);
    }
}
