/*
 * Sends a scanned or typed QR code to the server, which binds it to the signed-in user's family:
 * an invite code ("yqm-...") binds the inviter, a router code is recognised as a device. The reply
 * carries a status the scanner uses to tell the two apart.
 */
package cn.calrilia.szj.mvp.server.QRCode;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.config.Keys;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.RequestBodyUtils;

public class QRCodeModel extends BaseServerModel {

    public void requestRelationCode(String code, IModel.AsyncCallBack<BaseResponse> callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(Keys.qrCode, code);
        sendRequest(httpService.bindFamilyByQrCode(RequestBodyUtils.toRequestBody(params)), callBack);
    }
}
