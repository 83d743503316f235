/*
 * Sends a Wi-Fi SSID and password change to ModifyWifiInfoModel, which is created in
 * onViewAttached. The current SSID is sent under ssid0, and the reply goes to
 * WifiInfoCallback. When the page index is 1, the request is blocked and a toast is shown
 * instead.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.os.Build;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.local.contract.ModifyWifiInfoContract;
import cn.calrilia.szj.mvp.local.model.ModifyWifiInfoModel;
import cn.calrilia.szj.util.CenterToast;

public class ModifyWifiInfoPresenter extends BasePresenter<ModifyWifiInfoContract.View, ModifyWifiInfoContract.Model> implements ModifyWifiInfoContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new ModifyWifiInfoModel();
    }

    @Override
    public void modifyWifiInfo(String originSsid, String ssid, String passwd) {
        // When MyApplication reports page index 1, nothing is sent. The toast warns that changing
        // the SSID or password breaks mesh roaming until mesh is set up again on the web.
        if (MyApplication.getInstance().getPageIndex() == 1) {
            new CenterToast().show("修改ssid或密码后会导致mesh漫游功能失效，需要前往web重新配置mesh");
            return;
        }
        ArrayMap<String,Object> arrayMap = getParamsMap();
        // Strip the surrounding quotes the system adds to the current SSID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                originSsid.startsWith("\"") &&
                originSsid.endsWith("\"")) {
            // For example, "\"Home\"" (six characters) becomes Home through substring(1, 5). An
            // SSID that lacks either quote is sent unchanged.
            originSsid = originSsid.substring(1, originSsid.length() - 1);
        }
        arrayMap.put("ssid0", originSsid);
        arrayMap.put("ssid", ssid);
        arrayMap.put("passwd", passwd);
        model.submitWifiInfo(toRequestBody(arrayMap), new WifiInfoCallback(this));
    }

    /**
     * Reports the Wi-Fi change result. Success passes the whole reply to onDataLoaded, and failure runs
     * the base onError and then showError; each view call is skipped when the view is null.
     */
    private static class WifiInfoCallback extends BasePresenter<ModifyWifiInfoContract.View, ModifyWifiInfoContract.Model>.BaseAsyncCallback<BaseResponse> {
        final ModifyWifiInfoPresenter presenter;

        WifiInfoCallback(ModifyWifiInfoPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            if(this.presenter.view != null) {
                this.presenter.view.onDataLoaded(response);
            }

        }

        @Override
        public void onError(BaseResponse response, String errorMessage, int errorCode) {
            // The base handling runs first and does not depend on the view, so it still happens after
            // the screen is gone.
            super.onError(response, errorMessage, errorCode);
            if(this.presenter.view != null) {
                this.presenter.view.showError(response, errorMessage, errorCode);
            }

        }
    }
}
