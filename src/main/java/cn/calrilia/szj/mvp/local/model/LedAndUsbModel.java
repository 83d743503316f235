/*
 * Reads and sets the Wi-Fi device's LED and USB state. Every call goes through the inherited
 * wifiApiLongTimeout client rather than wifiApi.
 */
package cn.calrilia.szj.mvp.local.model;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.RequestBodyUtils;

public class LedAndUsbModel extends BaseWifiModel {

    public void getLedInfo(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> callBack){
        execute(wifiApiLongTimeout.getLedInfo(),callBack);
    }

    public void getUsbInfo(IModel.AsyncCallBack<BaseResponse<WifiSpeedBean>> callBack){
        execute(wifiApiLongTimeout.getUsbInfo(),callBack);
    }

    public void setLedState(int state, IModel.AsyncCallBack<BaseResponse> callBack){
        // The setters wrap a single-entry map into a body with RequestBodyUtils; for example,
        // state 1 gives the map {on=1}. The int is not range-checked here, so any value is
        // forwarded.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("on",state);
        execute(wifiApiLongTimeout.setLedState(RequestBodyUtils.toRequestBody(params)),callBack);
    }

    public void setUsb3Mode(int mode, IModel.AsyncCallBack<BaseResponse> callBack){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("usb3",mode);
        execute(wifiApiLongTimeout.setUsb3Mode(RequestBodyUtils.toRequestBody(params)),callBack);
    }

}
