/*
 * Logs in to the Wi-Fi device with a body built by the caller and reads the device's info and
 * status. Each call goes through wifiApi and the inherited execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.LoginWifiContract;

import okhttp3.RequestBody;

public class LoginWifiModel extends BaseWifiModel implements LoginWifiContract.Model {
    public void getDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack){
        execute(wifiApi.getDeviceInfo(),callBack);
    }

    @Override
    public void submitLogin(RequestBody body, IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        // The login answer is parsed as WifiDeviceInfo, the same type the info and status reads
        // return.
        execute(wifiApi.login(body),callBack);
    }

    public void getDeviceStatus(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack){
        execute(wifiApi.getDeviceStatus(),callBack);
    }
}
