/*
 * Edits the user profile. It loads the current SUserCover, the View's IView type, and fetches a
 * QiNiu token for showQiNiuToken. It updates one field at a time as a key and value pair, which
 * the Model sends as a RequestBody and the View acknowledges with showUpdateSuccess.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface ModifyUserInfoContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void getUserInfo(AsyncCallBack<BaseResponse<SUserCover>> callBack);
        void getQiNiuToken(AsyncCallBack<BaseResponse<QiNiuUserBean>> callBack);
        void updateUserInfo(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void loadUserInfo();
        void loadQiNiuToken();
        void updateUserInfo(String key, String value);
    }

    /**
     * IView
     */
    public interface View extends IView<SUserCover> {
        void showUpdateSuccess();
        void showQiNiuToken(QiNiuUserBean qiNiuUserBean);
    }

}
