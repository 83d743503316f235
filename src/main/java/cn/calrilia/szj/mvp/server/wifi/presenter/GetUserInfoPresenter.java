/*
 * Loads and edits the user's profile and related data: user info, agent message, QiNiuUserBean
 * data and banner pages. Each method sends one request through GetUserInfoModel and maps the reply
 * onto one view method. Replies that carry data mostly go through Check.isValid, while replies to
 * actions need only a non-null view. Two paths show an agent message: the deprecated one keyed by
 * user_id, and getAgentMessage, which sends no parameters.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.server.wifi.contract.GetUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class GetUserInfoPresenter extends BasePresenter<GetUserInfoContract.View, GetUserInfoContract.Model>
        implements GetUserInfoContract.Presenter {


    @Override
    public void onViewAttached() {
        model = new GetUserInfoModel();
    }

    @Override
    @Deprecated
    public void getUserInfoByUserId(String userId) {
        ArrayMap<String, Object> params = getParamsMap();
        // The key here is snake case user_id, unlike the camelCase keys of the other requests.
        params.put("user_id", userId);
        model.requestAgentMessageByUserId(toRequestBody(params), new BaseAsyncCallback<BaseResponse<AgentMessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<AgentMessageBean> response) {
                if (Check.isValid(response, view)) {
                    // The whole response is logged as JSON at error level before it is shown;
                    // getAgentMessage does the same.
                    LogUtils.e("onAgentMessage:" + GsonUtils.toJson(response));
                    view.showAgentMessage(response.getData());
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        model.getUserInfo(new BaseAsyncCallback<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> response) {
                if (Check.isValid(response, view)) {
                    view.showData(response.getData());
                }

            }
        });
    }

    @Override
    public void updateUserInfo(String nickName, String avatar) {
        ArrayMap<String, Object> params = getParamsMap();
        // Empty fields are left out of the body, so a call with an empty avatar sends only
        // nickName; with both empty the request is still sent with just what getParamsMap
        // supplies.
        if (Check.isNotEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (Check.isNotEmpty(avatar)) {
            params.put("avatar", avatar);
        }

        model.updateUserInfo(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    // The view is told only that the update finished; the response itself is not
                    // passed on.
                    view.onUserInfoUpdated();
                }
            }
        });
    }

    @Override
    public void bindInviteCode(String inviteCode) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("inviteCode", inviteCode);
        model.requestBindInviteCode(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.onInviteCodeBound();
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                if (view != null) {
                    // On failure only the message reaches the view; the code and response are
                    // dropped.
                    view.onInviteCodeFailed(msg);
                }
            }
        });
    }

    @Override
    public void getQiniuUser() {
        model.requestQiNiuUser(new BaseAsyncCallback<BaseResponse<QiNiuUserBean>>() {
            @Override
            public void onSuccess(BaseResponse<QiNiuUserBean> response) {
                if (Check.isValid(response, view)) {
                    view.showQiNiuUser(response.getData());
                }
            }
        });
    }

    @Override
    public void getAgentMessage() {
        model.getAgentMessage(new BaseAsyncCallback<BaseResponse<AgentMessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<AgentMessageBean> response) {
                if (Check.isValid(response, view)) {
                    LogUtils.e("onAgentMessage:" + GsonUtils.toJson(response));
                    view.showAgentMessage(response.getData());
                }
            }
        });
    }

    @Override
    public void getBannerPages(String key) {
        // key is captured by the callback and handed back with the pages, so the view can tell
        // which banner request a reply belongs to when several are in flight.
        model.requestBannerPages(key, new BaseAsyncCallback<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> response) {
                if (view != null) {
                    // Unlike the other data replies this skips Check.isValid, so the view receives
                    // getData as it is and must cope with a missing list.
                    view.showBannerPages(key, response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                // Banner errors are ignored.
            }
        });
    }
}
