/*
 * Fetches speed, device info, status, speed history and an ad for an automatic-network screen, and
 * applies the dynamic IP setting. Each method builds one call and passes it, with the caller's
 * callback, to the inherited execute. Device calls go through the WiFiHttpClient singleton, while
 * the ad comes from the separate HttpClient singleton.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.AutoNetWorkStyleContract;

import com.blankj.utilcode.util.ToastUtils;

public class AutoNetWorkStyleModel extends BaseWifiModel implements AutoNetWorkStyleContract.Model {
    @Override
    public void getWanType(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> callBack) {
        // Uses a client built with timeout argument 15 instead of the default one used by the info
        // and status calls.
        execute(WiFiHttpClient.getInstance().getApiWithTimeout(15).getWanType(), callBack);
    }

    @Override
    public void fetchDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(WiFiHttpClient.getInstance().getDefaultApi().getDeviceInfo(), callBack);
    }

    @Override
    public void fetchDeviceStatus(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(WiFiHttpClient.getInstance().getDefaultApi().getDeviceStatus(), callBack);
    }

    @Override
    public void fetchAd(IModel.AsyncCallBack<BaseResponse<AdBean>> callBack) {
        execute(HttpClient.getInstance().getHttpService().getAd(), callBack);
    }

    @Override
    public void saveSettings(IModel.AsyncCallBack<BaseResponse> callBack) {
        // When getStatusBarHeight() returns 1, no request is sent: a long toast shows the fixed
        // message, and onError gets null, the same text and code 0, so the caller is still
        // answered once.
        if (MyApplication.getInstance().getStatusBarHeight() == 1) {
            ToastUtils.showLong("该模式下无需配置网络");
            callBack.onError(null, "该模式下无需配置网络", 0);
        } else {
            execute(WiFiHttpClient.getInstance().getDefaultApi().setDynamicIp(), callBack);
        }
    }

    @Override
    public void fetchSpeedHistory(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> callBack) {
        execute(WiFiHttpClient.getInstance().getRawApiWithTimeout(30).testWifiSpeedLong(), callBack);
    }
}
