/*
 * Groups the model, view and presenter interfaces of a screen that runs a speed test and shows
 * device info, device status and ads. Only signatures are declared. Each model method reports
 * through an AsyncCallBack that wraps a BaseResponse, and the view's show methods take the same
 * bean types, WifiSpeedBean and WifiDeviceInfo, that those responses carry.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.bean.wifiCheck.WifiSpeedBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface AutoNetWorkStyleContract {
    interface Model extends IModel{
        void getWanType(AsyncCallBack<BaseResponse<WifiSpeedBean>> callBack);
        void fetchDeviceInfo(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void fetchDeviceStatus(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void fetchAd(AsyncCallBack<BaseResponse<AdBean>> callBack);
        /**
         * Takes only a callback, and its response has no typed payload.
         */
        void saveSettings(AsyncCallBack<BaseResponse> callBack);
        void fetchSpeedHistory(AsyncCallBack<BaseResponse<WifiSpeedBean>> callBack);
    }

    /**
     * showData is typed to WifiSpeedBean, the same type that getWanType and fetchSpeedHistory
     * return.
     */
    interface View extends IView<WifiSpeedBean> {
        void showSpeed(WifiSpeedBean speedBean, int code);
        void showDeviceInfo(WifiDeviceInfo wifiDeviceInfo);
        void showProgress(int time);
        void showStatus(int status);
        void onSupportResult(WifiSpeedBean wifiSpeedBean);

        void hideLoading2();
    }

    interface Presenter extends IPresenter<View> {
        void requestSpeedTest();
        void loadDeviceInfo();
        void loadDeviceStatus();
        void onSpeedTestFinished();
        void isSupport();
        void saveSettings();
    }
}
