/*
 * Manages the user's nodes: one node's info, the full list, a list for a set of ids, updates,
 * deletes and firmware upgrades. Lookups and deletes take the id string directly, while updates
 * and upgrades take a RequestBody. All of them go through the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MyNodeContract;

import okhttp3.RequestBody;

public class MyNodeModel extends BaseServerModel implements MyNodeContract.Model {
    @Override
    public void getNodeInfo(String nodeTuyaid, IModel.AsyncCallBack<BaseResponse<NewNodeInfoBean>> callBack) {
        sendRequest(httpService.nodeInfo(nodeTuyaid), callBack);
    }

    @Override
    public void getNodeList(IModel.AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack) {
        sendRequest(httpService.getNodeInfoList(), callBack);
    }

    @Override
    public void requestFirmwareUpgrade(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // Makes the same httpService.firmwareUpgrade call that FirmwareUpgradeModel makes.
        sendRequest(httpService.firmwareUpgrade(body), callBack);
    }

    @Override
    public void unbindNode(String nodeTuyaid, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.unbindNode(nodeTuyaid), callBack);
    }

    @Override
    public void getNodeListByUser(String allTuyaid, IModel.AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack) {
        // allTuyaid is sent as one unsplit string, so any joining of ids must happen before this
        // call.
        sendRequest(httpService.nodeListByIds(allTuyaid), callBack);
    }

    @Override
    public void renameNode(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.updateNode(body), callBack);
    }
}
