/*
 * Reads device info and status and submits a static IP setting to the Wi-Fi device through the
 * inherited wifiApi field and execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;

import okhttp3.RequestBody;

public class StaticIpModel extends BaseWifiModel implements StaticIpContract.Model {

    @Override
    public void fetchDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(wifiApi.getDeviceInfo(), callBack);
    }

    @Override
    public void fetchDeviceStatus(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(wifiApi.getDeviceStatus(), callBack);
    }

    @Override
    public void submitStaticIp(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // When getStatusBarHeight() returns 1, no request is sent and onError gets null, the fixed
        // text and code 666, with no toast. Otherwise the body goes unchanged to setStaticIp.
        if (MyApplication.getInstance().getStatusBarHeight() == 1) {
            callBack.onError(null, "该模式下无需配置网络", 666);
        } else {
            execute(wifiApi.setStaticIp(body), callBack);
        }
    }
}
