/*
 * Requests a verification code: the Presenter takes an int type and a mobile number, and the Model
 * sends a RequestBody and gets back a String payload, matching the View's IView type.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface GetVerifyContract {
    interface Model extends IModel{
        void sendVerifyCode(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void requestVerifyCode(int type, String mobile);
    }

    interface View extends IView<String>{

    }
}
