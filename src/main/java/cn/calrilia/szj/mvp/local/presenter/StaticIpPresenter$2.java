/*
 * Second step of the refresh after a save. The device status data is ignored and success simply
 * calls loadStaticIp, while a failure never reaches loadStaticIp.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;

class StaticIpPresenter$2 extends BasePresenter<StaticIpContract.View, StaticIpContract.Model>.BaseAsyncCallback<BaseResponse<WifiDeviceInfo>> {
    final StaticIpPresenter this$0;

    StaticIpPresenter$2(StaticIpPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
        this.this$0.loadStaticIp();
    }
}
