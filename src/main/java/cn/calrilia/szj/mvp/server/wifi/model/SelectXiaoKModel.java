/*
 * Handles node selection for the server. One request picks a node by id and another loads the node
 * list; both are passed to sendRequest, which reports back through the given callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.SelectXiaoKContract;

public class SelectXiaoKModel extends BaseServerModel implements SelectXiaoKContract.Model {
    @Override
    public void selectXiaoK(String nodeId, IModel.AsyncCallBack<BaseResponse> callBack) {
        // The node id goes into the service call as given, and the response declares no typed
        // payload, so callers only get its status fields.
        sendRequest(httpService.selectXiaoK(nodeId),callBack);
    }

    @Override
    public void getNodeInfoList(IModel.AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack) {
        sendRequest(httpService.getNodeInfoList(),callBack);
    }
}
