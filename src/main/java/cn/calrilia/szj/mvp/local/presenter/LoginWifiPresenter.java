/*
 * Sends a user name and password to the model as a request body and hands the reply to
 * LoginCallback. onViewAttached must run first, because login uses the model that it
 * creates.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.local.contract.LoginWifiContract;
import cn.calrilia.szj.mvp.local.model.LoginWifiModel;

public class LoginWifiPresenter extends BasePresenter<LoginWifiContract.View, LoginWifiContract.Model> implements LoginWifiContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new LoginWifiModel();
    }

    @Override
    public void login(String user, String passwd) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("name", user);
        params.put("passwd", passwd);
        model.submitLogin(toRequestBody(params), new LoginCallback(this));
    }

    /**
     * Handles the login reply. When the reply carries device info, the info is shown on the view if
     * one is attached, and its token is stored in XiaoKSettingsManager.
     */
    private static class LoginCallback extends BasePresenter<LoginWifiContract.View, LoginWifiContract.Model>.BaseAsyncCallback<BaseResponse<WifiDeviceInfo>> {
        final LoginWifiPresenter presenter;

        LoginCallback(LoginWifiPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
            WifiDeviceInfo deviceInfo = response.getData();
            // A reply with no data is ignored entirely, so nothing is shown and the stored token stays
            // as it was.
            if(deviceInfo != null) {
                if(this.presenter.view != null) {
                    this.presenter.view.showData(deviceInfo);
                }

                // This runs even when the view is null, so the token is still stored after the screen
                // has gone.
                XiaoKSettingsManager.getInstance().setToken(deviceInfo.getToken());
            }
        }
    }
}
