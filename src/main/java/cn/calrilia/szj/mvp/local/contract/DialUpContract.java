/*
 * Contract for a dial-up setup screen: the presenter loads device info, saves an account name and
 * password and starts dialing. The model fetches device info and status and submits the dial-up as
 * a RequestBody.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public class DialUpContract {

    /**
     * showData receives WifiDeviceInfo, and onDialUpSuccess reports a completed dial-up.
     */
    public interface View extends IView<WifiDeviceInfo>{
        void onDialUpSuccess();
    }

    public interface Presenter extends IPresenter<View>{
        void loadDeviceInfo();
        void startDialUp();
        void saveAccount(String name, String password);
    }

    public interface Model extends IModel{
        void fetchDeviceInfo(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void fetchDeviceStatus(AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
        void submitDialUp(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }
}
