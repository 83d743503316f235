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
        void verifyMobileCode(String mobile, String verifyCode, AsyncCallBack<BaseResponse> callBack);
        void bindMobile(String mobile, String param, AsyncCallBack<BaseResponse> callBack);
        void requestVerifyCode(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
        void requestMobileCode(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void sendVerifyCode(String mobile);
        void verifyMobileCode(String mobile, String param);
        void bindMobile(String openId, String phone);
        void sendMobileCode(String currentMobile);
    }

    /**
     * IView
     */
    public interface View extends IView<String> {
        void showSentCode(String code);
        void showVerifyPassed();
        void showVerifyError(BaseResponse baseResponse);
        void showBindSuccess();
        void showBindError(String msg);
    }

}
