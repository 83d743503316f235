/*
 * Reads a node's wifi list as a NodeWifiListBean and changes its options. Each call takes a
 * caller-built RequestBody and reports through the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.NodeWifiListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.NodeOptionSetContract;

import okhttp3.RequestBody;

public class NodeOptionSetModel extends BaseServerModel implements NodeOptionSetContract.Model {
    @Override
    public void getWifiList(RequestBody body, IModel.AsyncCallBack<BaseResponse<NodeWifiListBean>> callBack) {
        sendRequest(httpService.nodeWifiList(body), callBack);
    }

    @Override
    public void setWifiPassword(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // Sends through httpService.setNodeOption, the same call setSsid makes, so only the
        // body tells the two apart.
        sendRequest(httpService.setNodeOption(body), callBack);
    }

    @Override
    public void setSsid(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.setNodeOption(body), callBack);
    }
}
