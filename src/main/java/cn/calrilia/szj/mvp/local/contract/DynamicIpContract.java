/*
 * Contract for a dynamic IP screen: the presenter loads device info and saves. The model fetches
 * device info and status and saves the setting, and every result arrives as a BaseResponse through
 * AsyncCallBack.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public class DynamicIpContract {
    /**
     * Adds nothing to IView of WifiDeviceInfo.
     */
    public interface View extends IView<WifiDeviceInfo>{

    }

    public interface Presenter extends IPresenter<View>{
        void loadDeviceInfo();
        void onSave();
    }

    public interface Model extends IModel{
        void fetchDeviceInfo(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void fetchDeviceStatus(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void saveDynamicIp(AsyncCallBack<BaseResponse> callBack);
    }
}
