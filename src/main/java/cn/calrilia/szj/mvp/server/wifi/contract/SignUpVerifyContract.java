/*
 * Registers a user with a verification code: getVerifyCode sends the mobile in a RequestBody for a
 * String payload, the View's IView type, and Model.signUp, the only other Model call, returns the
 * ServerUserInfo that showSignUpResult takes.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface SignUpVerifyContract {
    interface Model extends IModel{
        void sendVerifyCode(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
        void signUpVerify(RequestBody requestBody, AsyncCallBack<BaseResponse<ServerUserInfo>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void sendVerifyCode(String mobile);
        void signUp(String mobile, String verifyCode);
    }

    interface View extends IView<String> {
        void onVerifyCodeSent(String code);
        void onSignUpSuccess(ServerUserInfo userInfo);
    }
}
