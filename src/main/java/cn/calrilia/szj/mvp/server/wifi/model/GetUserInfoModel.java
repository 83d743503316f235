/*
 * Gathers the user-profile calls: storage credentials, agent message lookups, profile submit and
 * modify, user text, banner pages, the user cover and Ali matches. Each method only builds the
 * matching api call and hands it to the inherited sendRequest. Any order between these calls is
 * left to the presenter.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.AliMatchesBean;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.GetUserInfoContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class GetUserInfoModel extends BaseServerModel implements GetUserInfoContract.Model {
    @Override
    public void requestQiNiuUser(IModel.AsyncCallBack<BaseResponse<QiNiuUserBean>> callBack) {
        // Takes no input besides the callback, and the reply carries a QiNiuUserBean.
        sendRequest(httpService.qiNiuUser(), callBack);
    }

    @Override
    public void getAgentMessage(IModel.AsyncCallBack<BaseResponse<AgentMessageBean>> callBack) {
        sendRequest(httpService.getAgentMessage(), callBack);
    }

    @Override
    public void requestBindInviteCode(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.bindInviteRelation(body), callBack);
    }

    @Override
    public void updateUserInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.modifyUserInfo(body), callBack);
    }

    @Override
    public void requestAgentMessageByUserId(RequestBody body, IModel.AsyncCallBack<BaseResponse<AgentMessageBean>> callBack) {
        // Unlike getAgentMessage, this variant sends a RequestBody, yet both produce an
        // AgentMessageBean.
        sendRequest(httpService.queryAgentMessage(body), callBack);
    }

    /**
     * Not part of the contract, but it works the same way: it builds httpService.aliMatches and
     * passes it to sendRequest with the callback.
     */
    public void getAliMatches(IModel.AsyncCallBack<BaseResponse<AliMatchesBean>> callBack) {
        sendRequest(httpService.aliMatches(), callBack);
    }

    @Override
    public void loadFindOrderSwitch(IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.showOrderRetrieve(), callBack);
    }

    @Override
    public void requestBannerPages(String talkTitle, IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack) {
        // talkTitle is passed straight to httpService.bannerPages. The reply is an ArrayList of
        // BannerInfoBean.PageBean rather than the outer BannerInfoBean.
        sendRequest(httpService.getBanners(talkTitle), callBack);
    }

    @Override
    public void getUserInfo(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        // Uses the same fixed argument 1 as the sign-in and community models.
        sendRequest(httpService.getUserCover(1), callBack);
    }
}
