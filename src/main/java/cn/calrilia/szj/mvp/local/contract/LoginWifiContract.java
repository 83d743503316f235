/*
 * Contract for logging in to a device: the presenter takes a name and password, and the model
 * submits a RequestBody and reports WifiDeviceInfo through AsyncCallBack. The view adds nothing to
 * IView of Object.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public class LoginWifiContract {
    public interface Model extends IModel{
        void submitLogin(RequestBody body, AsyncCallBack<BaseResponse<WifiDeviceInfo>> callBack);
    }

    public interface View extends IView<Object>{

    }

    public interface Presenter extends IPresenter<View>{
        void login(String name, String password);
    }
}
