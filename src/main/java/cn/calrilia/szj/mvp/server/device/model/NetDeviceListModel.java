/*
 * Carries the device list and edit requests to the server. Each method builds the matching
 * httpService call from the given body and hands it, with the caller's callback, to the inherited
 * sendRequest. It adds no logic of its own.
 */
package cn.calrilia.szj.mvp.server.device.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.device.NetDeviceListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.device.contract.NetDeviceListContract;

import okhttp3.RequestBody;

public class NetDeviceListModel extends BaseServerModel implements NetDeviceListContract.Model {
    @Override
    public void fetchDeviceList(RequestBody body, IModel.AsyncCallBack<BaseResponse<NetDeviceListBean>> callback) {
        sendRequest(httpService.getNetDeviceList(body), callback);
    }

    @Override
    public void submitDeviceEdit(RequestBody body, IModel.AsyncCallBack<BaseResponse> callback) {
        sendRequest(httpService.updateMobile(body), callback);
    }
}
