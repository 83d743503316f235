/*
 * Signs in with a phone and password: the Model sends them in a RequestBody and returns
 * ServerUserInfo, the View's IView type, and a separate call loads the SUserCover for
 * showUserCover.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface PwdSignInContract {
    interface Model extends IModel{
        void signIn(RequestBody requestBody, AsyncCallBack<BaseResponse<ServerUserInfo>> callBack);
        void getUserCover(AsyncCallBack<BaseResponse<SUserCover>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void signIn(String phone, String codePassword);
        void loadUserCover();
    }

    interface View extends IView<ServerUserInfo> {
        void showUserCover(SUserCover sUserCover);
        void onSignInSuccess(ServerUserInfo userInfo);
    }
}
