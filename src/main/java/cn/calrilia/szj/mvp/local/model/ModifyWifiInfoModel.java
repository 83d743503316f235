/*
 * Submits new Wi-Fi settings by passing the caller's body unchanged to wifiApi.setWifiInfo and
 * delivering the result to the callback through execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.ModifyWifiInfoContract;

import okhttp3.RequestBody;

public class ModifyWifiInfoModel extends BaseWifiModel implements ModifyWifiInfoContract.Model {

    @Override
    public void submitWifiInfo(RequestBody wifiInfo, IModel.AsyncCallBack<BaseResponse> callBack) {
        execute(wifiApi.setWifiInfo(wifiInfo),callBack);
    }
}
