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
        sendRequest(api.qiNiuUser(), callBack);
    }

    @Override
    public void requestAgentMessage(IModel.AsyncCallBack<BaseResponse<AgentMessageBean>> callBack) {
        sendRequest(api.agentMessage(), callBack);
    }

    @Override
    public void requestSubmitUserInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.submitUserInfo(body), callBack);
    }

    @Override
    public void requestModifyUserInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.modifyUserInfo(body), callBack);
    }

    @Override
    public void requestQueryAgentMessage(RequestBody body, IModel.AsyncCallBack<BaseResponse<AgentMessageBean>> callBack) {
        // Unlike requestAgentMessage, this variant sends a RequestBody, yet both produce an
        // AgentMessageBean.
        sendRequest(api.queryAgentMessage(body), callBack);
    }

    /**
     * Named fetch rather than request, but it works the same way: it builds api.aliMatches and
     * passes it to sendRequest with the callback.
     */
    public void fetchAliMatches(IModel.AsyncCallBack<BaseResponse<AliMatchesBean>> callBack) {
        sendRequest(api.aliMatches(), callBack);
    }

    @Override
    public void requestUserText(IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(api.userText(), callBack);
    }

    @Override
    public void requestBannerPages(String talkTitle, IModel.AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack) {
        // talkTitle is passed straight to api.bannerPages. The reply is an ArrayList of
        // BannerInfoBean.PageBean rather than the outer BannerInfoBean.
        sendRequest(api.bannerPages(talkTitle), callBack);
    }

    @Override
    public void requestUserCover(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        // Uses the same fixed argument 1 as the sign-in and community models.
        sendRequest(api.userCover(1), callBack);
    }
}
