/*
 * Changes the account's mobile number through verification codes. The Model can send, request and
 * check codes and change the mobile. The request and change calls return a String payload,
 * matching the View's IView type. The View has separate callbacks for a received code, a passed
 * check, a raw response and a completed change.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface ModifyUserMobileContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        /**
         * Checking and sending a code take plain strings, while requesting a code and changing the
         * mobile go through a RequestBody.
         */
        void checkVerifyCode(String mobile, String verifyCode, AsyncCallBack<BaseResponse> callBack);
        void sendVerifyCode(String mobile, String param, AsyncCallBack<BaseResponse> callBack);
        void requestVerifyCode(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
        void changeMobile(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void sendVerifyCode(String mobile);
        void checkVerifyCode(String mobile, String param);
        void changeMobile(String openId, String phone);
        void checkMobile(String currentMobile);
    }

    /**
     * IView
     */
    public interface View extends IView<String> {
        void showVerifyCode(String code);
        void showCheckSuccess();
        void showResponse(BaseResponse baseResponse);
        void showMobileChanged();
    }

}
