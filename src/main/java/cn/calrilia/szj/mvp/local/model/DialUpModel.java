/*
 * Reads device info and status and submits dial-up settings to the Wi-Fi device, always through
 * the inherited wifiApi field and execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.DialUpContract;

import okhttp3.RequestBody;

public class DialUpModel extends BaseWifiModel implements DialUpContract.Model {
    @Override
    public void fetchDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(wifiApi.getDeviceInfo(), callBack);
    }

    @Override
    public void fetchDeviceStatus(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(wifiApi.getDeviceStatus(), callBack);
    }

    @Override
    public void submitDialUp(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // If getStatusBarHeight() returns 1, nothing is sent and onError receives null, the fixed
        // text and code 666. No toast is shown, unlike in DynamicIpModel.
        if (MyApplication.getInstance().getStatusBarHeight() == 1) {
            callBack.onError(null, "该模式下无需配置网络", 666);
        } else {
            execute(wifiApi.setDialUp(body), callBack);
        }
    }
}
