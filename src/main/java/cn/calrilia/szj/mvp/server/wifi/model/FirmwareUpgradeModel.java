/*
 * Starts a firmware upgrade by sending the caller's RequestBody to httpService.firmwareUpgrade, the same
 * call MyNodeModel makes. The reply carries only a status and goes to the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.FirmwareUpgradeContract;

import okhttp3.RequestBody;

public class FirmwareUpgradeModel extends BaseServerModel implements FirmwareUpgradeContract.Model {
    @Override
    public void requestFirmwareUpgrade(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.firmwareUpgrade(body), callBack);
    }
}
