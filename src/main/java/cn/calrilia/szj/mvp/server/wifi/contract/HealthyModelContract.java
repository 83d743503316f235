/*
 * Reads and saves a device's healthy mode settings. Loading sends a RequestBody and yields a
 * HealthyModelBean, the View's IView type, and showEmpty covers the no-data case. Saving takes a
 * switch status and a list of HealthyModelBean.WifiBean, which must be packed into a RequestBody,
 * and reports through showSaveResult.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.HealthyModelBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 健康模式
 */
public interface HealthyModelContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void requestSetHealthyWifi(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void requestHealthyModel(RequestBody requestBody, AsyncCallBack<BaseResponse<HealthyModelBean>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void setHealthyWifi(String deviceId, int switchStatus, ArrayList<HealthyModelBean.WifiBean> wifiBeanList);
        void getHealthyModel(String deviceId);
    }

    /**
     * IView
     */
    public interface View extends IView<HealthyModelBean> {
        void onHealthyWifiSet();
        void onHealthyWifiSetFailed(BaseResponse baseResponse);
    }

}
