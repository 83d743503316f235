/*
 * Drives the user profile screen. It loads the user cover, banners, an agent message, a share link
 * and a QiNiu token, and it saves user info, nickname and agent messages. Each Presenter call
 * takes plain strings and maps to a Model call that answers through a BaseResponse callback. The
 * View has a dedicated method for each kind of result and uses SUserCover as its IView type.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface GetUserInfoContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void getUserInfo(AsyncCallBack<BaseResponse<SUserCover>> callBack);
        /**
         * Banners come back as a list of BannerInfoBean.PageBean, not as the outer bean.
         */
        void requestBannerPages(String position, AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack);
        void getAgentMessage(AsyncCallBack<BaseResponse<AgentMessageBean>> callBack);
        void loadFindOrderSwitch(AsyncCallBack<BaseResponse<String>> callBack);
        void requestBindInviteCode(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void requestQiNiuUser(AsyncCallBack<BaseResponse<QiNiuUserBean>> callBack);
        void updateUserInfo(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        /**
         * Submitting returns an AgentMessageBean, the same type that getAgentMessage returns.
         */
        void requestAgentMessageByUserId(RequestBody requestBody, AsyncCallBack<BaseResponse<AgentMessageBean>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void getUserInfo();
        void updateUserInfo(String key, String value);
        void getAgentMessage();
        void bindInviteCode(String nickname);
        void getQiniuUser();
        void getUserInfoByUserId(String shareType);
        void getBannerPages(String loadType);
    }

    /**
     * IView
     */
    public interface View extends IView<SUserCover> {
        void showLoading();
        /**
         * The load type is passed back with the list, so one View implementation can tell apart
         * the results of different getBannerPages calls.
         */
        void showBannerPages(String loadType, ArrayList<BannerInfoBean.PageBean> beanArrayList);
        void onUserInfoUpdated();
        void onInviteCodeBound();
        void showAgentMessage(AgentMessageBean messageBean);
        void onInviteCodeFailed(String url);
        void showQiNiuUser(QiNiuUserBean qiNiuUserBean);
    }

}
