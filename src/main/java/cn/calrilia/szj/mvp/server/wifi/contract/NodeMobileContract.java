/*
 * Pages through the mobiles under a device. Both Presenter loads take a device id and page, and
 * one also takes an open id and device name. The Model returns MobileListBean, the View's IView
 * type, and showEmpty and showLoadComplete give the View distinct signals for no data and for
 * loading finished.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

/**
 * 子设备列表契约
 */
public interface NodeMobileContract {
    interface Model extends IModel{
        void updateMobileInfo(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void getMobileList(RequestBody requestBody, AsyncCallBack<BaseResponse<MobileListBean>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void updateMobileInfo(String deviceId, String openId, String deviceName, int page);
        void loadMobileList(String deviceId, int page);
    }

    interface View extends IView<MobileListBean>{
        void onUpdateMobileFailed();

        void onUpdateMobileSuccess();
    }
}
