/*
 * Reads device info and status and switches the Wi-Fi device to dynamic IP, all through the
 * inherited wifiApi field and execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.DynamicIpContract;

import com.blankj.utilcode.util.ToastUtils;

public class DynamicIpModel extends BaseWifiModel implements DynamicIpContract.Model {
    @Override
    public void fetchDeviceInfo(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(wifiApi.getDeviceInfo(), callBack);
    }

    @Override
    public void fetchDeviceStatus(IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack) {
        execute(wifiApi.getDeviceStatus(), callBack);
    }

    @Override
    public void saveDynamicIp(IModel.AsyncCallBack<BaseResponse> callBack) {
        // When getStatusBarHeight() returns 1, the request is skipped: a long toast shows the
        // message and onError gets null, the same text and code 666. Otherwise setDynamicIp is
        // sent with no body.
        if (MyApplication.getInstance().getStatusBarHeight() == 1) {
            ToastUtils.showLong("该模式下无需配置网络");
            callBack.onError(null, "该模式下无需配置网络", 666);
        } else {
            execute(wifiApi.setDynamicIp(), callBack);
        }
    }
}
