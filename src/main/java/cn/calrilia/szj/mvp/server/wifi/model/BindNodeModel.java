/*
 * Handles binding of devices and nodes: the device bind, node check, node bind and XiaokPro lookup
 * all go through httpService. The bind and check replies carry only a status BaseResponse.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.XiaokProBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.BindNodeConstract;

import okhttp3.RequestBody;

public class BindNodeModel extends BaseServerModel implements BindNodeConstract.Model {
    @Override
    public void unbindNode(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.unbindFamilyNode(body), callBack);
    }

    @Override
    public void queryBindStatus(String deviceID, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.checkNode(deviceID), callBack);
    }

    @Override
    public void bindNode(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.bindFamily(body), callBack);
    }
    /**
     * passway is passed straight into httpService.xiaokPro. The reply is typed XiaokProBean, the only
     * typed payload in this class.
     */
    public void getProInfo(String passway, IModel.AsyncCallBack<BaseResponse<XiaokProBean>> callBack){
        sendRequest(httpService.xiaokPro(passway), callBack);
    }
}
