/*
 * Starts a firmware upgrade on a device: the Presenter takes a device id, the Model sends it
 * inside a RequestBody and gets a plain BaseResponse, and the View is fed progress as an int
 * together with a version string.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface FirmwareUpgradeContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void requestFirmwareUpgrade(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void upgradeFirmware(String deviceId);
    }

    /**
     * IView
     */
    public interface View extends IView<Object> {
        void onUpgradeResult(int progress, String version);
    }

}
