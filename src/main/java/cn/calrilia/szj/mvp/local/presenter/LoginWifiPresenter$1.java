/*
 * Handles the login reply. When the reply carries device info, the info is shown on the view if
 * one is attached, and its token is stored in XiaoKSettingsManager.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.local.contract.LoginWifiContract;

class LoginWifiPresenter$1 extends BasePresenter<LoginWifiContract.View, LoginWifiContract.Model>.BaseAsyncCallback<BaseResponse<WifiDeviceInfo>> {
    final LoginWifiPresenter this$0;

    LoginWifiPresenter$1(LoginWifiPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
        WifiDeviceInfo deviceInfo = response.getData();
        // A reply with no data is ignored entirely, so nothing is shown and the stored token stays
        // as it was.
        if(deviceInfo != null) {
            if(this.this$0.view != null) {
                this.this$0.view.showData(deviceInfo);
            }

            // This runs even when the view is null, so the token is still stored after the screen
            // has gone.
            XiaoKSettingsManager.getInstance().setToken(deviceInfo.getToken());
        }
    }
}
