/*
 * Contract for a static IP screen: the presenter saves an IP, mask, gateway and two DNS values and
 * loads device info. The model fetches device info and status and submits the setting as a
 * RequestBody, with results delivered through AsyncCallBack.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public class StaticIpContract {
    /**
     * Adds nothing to IView of WifiDeviceInfo.
     */
    public interface View extends IView<WifiDeviceInfo>{

    }

    public interface Presenter extends IPresenter<View>{
        void saveStaticIp(String ip, String mask, String gateway, String dns1, String dns2);
        void loadDeviceInfo();
    }

    public interface Model extends IModel{
        void fetchDeviceInfo(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void fetchDeviceStatus(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void submitStaticIp(RequestBody body, AsyncCallBack<BaseResponse> callBack);
    }
}
