/*
 * Binds a Tuya device to a node and fetches a Tuya QR code for a node, both over the inherited
 * httpService and sendRequest.
 */
package cn.calrilia.szj.mvp.server.tuya;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.tuya.QrBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.RequestBodyUtils;

public class TuyaModel extends BaseServerModel {
    public void bindTuyaNode(String nodeId, String tuyaNodeId, IModel.AsyncCallBack<BaseResponse> callBack) {
        // Both IDs go into one body under nodeId and tuyaNodeId, whereas getTuyaQrCode passes its
        // ID to the service directly.
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("nodeId", nodeId);
        body.put("tuyaNodeId", tuyaNodeId);

        sendRequest(httpService.bindTuyaNode(RequestBodyUtils.toRequestBody(body)), callBack);
    }

    public void getTuyaQrCode(String nodeId, IModel.AsyncCallBack<BaseResponse<QrBean>> callBack) {
        sendRequest(httpService.getTuyaQrCode(nodeId), callBack);
    }
}
