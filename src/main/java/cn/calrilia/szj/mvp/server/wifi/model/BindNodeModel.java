/*
 * Handles binding of devices and nodes. A device bind goes through nodeApi, while the node check,
 * node bind and XiaokPro lookup go through api. The bind and check replies carry only a status
 * BaseResponse.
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
    public void requestBindDevice(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // Uses nodeApi, not api, so this call is built by a different service object than the
        // other methods in the class.
        sendRequest(nodeApi.bindDevice(body), callBack);
    }

    @Override
    public void requestCheckNode(String deviceID, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.checkNode(deviceID), callBack);
    }

    @Override
    public void requestBindNode(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.bindNode(body), callBack);
    }
    /**
     * passway is passed straight into api.xiaokPro. The reply is typed XiaokProBean, the only
     * typed payload in this class.
     */
    public void requestXiaokPro(String passway, IModel.AsyncCallBack<BaseResponse<XiaokProBean>> callBack){
        sendRequest(api.xiaokPro(passway), callBack);
    }
}
