/*
 * Saves a static IP setup through StaticIpModel and then refreshes in two steps. A successful save
 * calls loadDeviceInfo, whose callback calls loadStaticIp, whose callback finally shows the device
 * info. The model comes from onViewAttached, and both load methods return quietly while it is
 * null.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;
import cn.calrilia.szj.mvp.local.model.StaticIpModel;

public class StaticIpPresenter extends BasePresenter<StaticIpContract.View, StaticIpContract.Model> implements StaticIpContract.Presenter{

    @Override
    public void onViewAttached() {
        model = new StaticIpModel();
    }

    @Override
    public void saveStaticIp(String ip, String netmask, String gateway, String dns1, String dns2) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("ip", ip);
        params.put("netmask", netmask);
        params.put("gateway", gateway);
        params.put("dns1", dns1);
        params.put("dns2", dns2);
        // The model is used directly here, so onViewAttached must have run before a save.
        model.submitStaticIp(toRequestBody(params), new SaveStaticIpCallback(this));
    }

    @Override
    public void loadDeviceInfo() {
        if (model == null) {
            return;
        }
        model.fetchDeviceStatus(new DeviceStatusCallback(this));
    }

    public void loadStaticIp() {
        if (model == null) {
            return;
        }
        model.fetchDeviceInfo(new DeviceInfoCallback(this));
    }

    /**
     * A successful save starts the refresh chain through loadDeviceInfo. A failure is passed to
     * showError when a view is attached, sometimes with a replaced error code.
     */
    private static class SaveStaticIpCallback extends BasePresenter<StaticIpContract.View, StaticIpContract.Model>.BaseAsyncCallback<BaseResponse> {
        final StaticIpPresenter presenter;

        SaveStaticIpCallback(StaticIpPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            this.presenter.loadDeviceInfo();
        }

        @Override
        public void onError(BaseResponse response, String errorMessage, int errorCode) {
            if(this.presenter.view != null) {
                // Any getStatusBarHeight() value other than 1 replaces the incoming error code with
                // 999. Only a value of exactly 1 lets the original code through.
                if(MyApplication.getInstance().getStatusBarHeight() != 1) {
                    errorCode = 999;
                }

                this.presenter.view.showError(response, errorMessage, errorCode);
            }

        }
    }

    /**
     * Second step of the refresh after a save. The device status data is ignored and success simply
     * calls loadStaticIp, while a failure never reaches loadStaticIp.
     */
    private static class DeviceStatusCallback extends BasePresenter<StaticIpContract.View, StaticIpContract.Model>.BaseAsyncCallback<BaseResponse<WifiDeviceInfo>> {
        final StaticIpPresenter presenter;

        DeviceStatusCallback(StaticIpPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
            this.presenter.loadStaticIp();
        }
    }

    /**
     * Last step of the refresh. The WifiDeviceInfo from fetchDeviceInfo is passed to showData if a
     * view is attached; otherwise the result is dropped.
     */
    private static class DeviceInfoCallback extends BasePresenter<StaticIpContract.View, StaticIpContract.Model>.BaseAsyncCallback<BaseResponse<WifiDeviceInfo>> {
        final StaticIpPresenter presenter;

        DeviceInfoCallback(StaticIpPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<WifiDeviceInfo> response) {
            if(this.presenter.view != null) {
                this.presenter.view.showData(response.getData());
            }

        }
    }
}
