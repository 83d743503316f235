/*
 * Signs the user out: neither layer takes arguments, the Model answers with a plain BaseResponse,
 * which is also the View's IView type, and showSignOutSuccess marks completion.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

/**
 * 登出页面契约类
 */
public interface SignOutContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void signOut(AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void signOut();
    }

    /**
     * IView
     */
    public interface View extends IView<BaseResponse> {
        void logout();
    }

}
