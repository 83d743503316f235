/*
 * Last step of the refresh. The WifiDeviceInfo from fetchDeviceInfo is passed to showData if a
 * view is attached; otherwise the result is dropped.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;

class StaticIpPresenter$3 extends BasePresenter<StaticIpContract.View, StaticIpContract.Model>.BaseAsyncCallback<BaseResponse<WifiDeviceInfo>> {
    final StaticIpPresenter this$0;

    StaticIpPresenter$3(StaticIpPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
        if(this.this$0.view != null) {
            this.this$0.view.showData(response.getData());
        }

    }
}
