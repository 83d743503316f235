/*
 * Gathers the Wi-Fi device setting calls into one model that implements no contract. It covers
 * reading info, SSID and status; reset and reboot; login; Wi-Fi info, channel and password; and
 * the dynamic IP, static IP and dial-up settings. Most calls go through the WiFiHttpClient
 * singleton's default API, while the last three settings use the inherited wifiApi field. Every
 * method hands its call and callback to the inherited execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.WifiChannelBean;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.WifiSSIDBean;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.mvp.IModel;

import com.blankj.utilcode.util.ToastUtils;

import okhttp3.RequestBody;

public class WiFiSettingProxyModel extends BaseWifiModel {
    public void getDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().getDeviceInfo(),callBack);
    }

    public void getWifiSsid(IModel.AsyncCallBack<BaseResponse<WifiSSIDBean>> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().getWifiSsid(),callBack);
    }

    public void resetWifi(IModel.AsyncCallBack<BaseResponse> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().reset(),callBack);
    }

    public void rebootDevice(IModel.AsyncCallBack<BaseResponse> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().reboot(),callBack);
    }

    public void applyConfig(RequestBody body,IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack){
        // Sends login to an alternate API built with timeout argument 5, not the default one, and
        // expects WifiDeviceInfo back.
        execute(WiFiHttpClient.getInstance().getAlternateApiWithTimeout(5).login(body),callBack);
    }

    public void setWifiInfo(RequestBody body,IModel.AsyncCallBack<BaseResponse> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().setWifiInfo(body),callBack);
    }

    public void getDeviceStatus(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().getDeviceStatus(),callBack);
    }

    public void configNetwork(IModel.AsyncCallBack<BaseResponse> callBack){
        // If getStatusBarHeight() returns 1, a long toast shows and onError gets null, the fixed
        // text and code 0, and no request is sent. Otherwise dynamic IP is set with no body.
        if (MyApplication.getInstance().getStatusBarHeight() == 1) {
            ToastUtils.showLong("该模式下无需配置网络");
            callBack.onError(null, "该模式下无需配置网络", 0);
        } else {
            execute(wifiApi.setDynamicIp(), callBack);
        }
    }

    public void setStaticIp(RequestBody body,IModel.AsyncCallBack<BaseResponse> callBack){
        // Unlike configNetwork and dialUp, this method has no getStatusBarHeight() check, so the
        // static IP request is sent in every case.
        execute(wifiApi.setStaticIp(body),callBack);
    }

    public void dialUp(RequestBody body,IModel.AsyncCallBack<BaseResponse> callBack){
        if (MyApplication.getInstance().getStatusBarHeight() == 1) {
            ToastUtils.showLong("该模式下无需配置网络");
            callBack.onError(null, "该模式下无需配置网络", 0);
        } else {
            execute(wifiApi.setDialUp(body), callBack);
        }
    }

    public void getChannel(RequestBody body, IModel.AsyncCallBack<BaseResponse<WifiChannelBean>> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().getChannel(body),callBack);
    }

    public void setChannel(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack){
        execute(WiFiHttpClient.getInstance().getDefaultApi().setChannel(body),callBack);
    }

}
