/*
 * Wraps one server call, httpService.addShareDirUser: the caller's body is passed through unchecked,
 * and the built call goes with the callback to the inherited sendRequest, so any result reaches
 * the caller only through callBack.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IAddShareDirUserModel;

import okhttp3.RequestBody;

public class AddShareDirUserModel extends BaseServerModel implements IAddShareDirUserModel {
    @Override
    public void addShareDirUser(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.addShareDirUser(body), callBack);
    }
}
