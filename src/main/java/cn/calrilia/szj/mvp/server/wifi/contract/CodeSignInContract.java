/*
 * Signs a user in with a mobile verification code. The Model can send a code, fetch one, sign in
 * and load the user cover, and each call answers through a BaseResponse callback. The Presenter
 * exposes matching steps keyed by mobile number. The View has one method per kind of result, and
 * sign-in hands it an unwrapped ServerUserInfo.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface CodeSignInContract {
    interface Model extends IModel{
        void verifyCode(String mobile, String scene, AsyncCallBack<BaseResponse> callBack);
        void sendSignInCode(RequestBody requestBody, AsyncCallBack<BaseResponse<String>> callBack);
        void signIn(RequestBody requestBody, AsyncCallBack<BaseResponse<ServerUserInfo>> callBack);
        void getUserCover(AsyncCallBack<BaseResponse<SUserCover>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void verifyCode(String mobile, String param);
        void sendSignInCode(String mobile);
        void signIn(String mobile, String verifyCode);
        void loadUserCover();
    }

    /**
     * IView is typed to String, the same payload type that sendSignInCode returns.
     */
    interface View extends IView<String> {
        void onCodeSent(String code);
        void onCodeVerified(BaseResponse response);
        void onSignInSuccess(ServerUserInfo userInfo);
        void showUserCover(SUserCover sUserCover);
        void onUserCoverFailed(BaseResponse response);
        void onSignInFailed(BaseResponse response);
    }
}
