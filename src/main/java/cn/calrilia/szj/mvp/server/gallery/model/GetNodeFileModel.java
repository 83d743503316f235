/*
 * Looks up the files of one node id through httpService.queryNodeFile and passes the built call and
 * the callback to the inherited sendRequest, so the NodeFileResponse arrives only through the
 * callback.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IGetNodeFileModel;

public class GetNodeFileModel extends BaseServerModel implements IGetNodeFileModel {
    @Override
    public void queryNodeFile(String nodeId, IModel.AsyncCallBack<BaseResponse<NodeFileResponse>> callBack) {
        sendRequest(httpService.queryNodeFile(nodeId), callBack);
    }
}
