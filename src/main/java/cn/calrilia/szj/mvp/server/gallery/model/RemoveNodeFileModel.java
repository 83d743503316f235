/*
 * Sends a body built by the caller to httpService.removeNodeFile and hands that call, with the
 * callback, to the inherited sendRequest. The raw BaseResponse carries no typed payload.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IRemoveNodeFileModel;

import okhttp3.RequestBody;

public class RemoveNodeFileModel extends BaseServerModel implements IRemoveNodeFileModel {
    @Override
    public void removeNodeFile(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.removeNodeFile(body), callBack);
    }
}
