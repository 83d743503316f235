/*
 * Sets a new password: the Presenter hands the password to the Model, which answers with a plain
 * BaseResponse, and the View adds nothing to IView, typed to Object.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface SetPasswordContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void setPassword(String password, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void setPassword(String password);
    }

    /**
     * IView
     */
    public interface View extends IView<Object> {

    }

}
