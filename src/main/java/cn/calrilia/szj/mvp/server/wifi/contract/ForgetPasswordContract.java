/*
 * Resets a password from a mobile, a code and a new password. The Model takes those strings
 * directly rather than a RequestBody, and the View is typed to BaseResponse.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface ForgetPasswordContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void requestResetPassword(String mobile, String password, String code, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void resetPassword(String mobile, String code, String password);
    }

    /**
     * IView
     */
    public interface View extends IView<BaseResponse> {
        void onPasswordReset(BaseResponse response);

    }

}
