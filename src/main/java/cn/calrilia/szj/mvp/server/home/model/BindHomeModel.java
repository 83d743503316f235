/*
 * Implements the bind-home model by mapping each contract call onto one httpService request and
 * handing it, with the caller's callback, to sendRequest inherited from BaseServerModel. The model
 * keeps no state of its own. Bodies and ids pass through unchanged, so building them is up to the
 * presenter.
 */
package cn.calrilia.szj.mvp.server.home.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.server.home.contract.BindHomeContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class BindHomeModel extends BaseServerModel implements BindHomeContract.Model {

    @Override
    public void loadBanners(String type, AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack) {
        sendRequest(httpService.getBanners(type), callBack);
    }

    /**
     * Sends no request and never calls callBack, so a caller waiting on it for the mobile list
     * gets neither a result nor an error.
     */
    @Override
    public void loadMobileList(RequestBody body, AsyncCallBack<BaseResponse<MobileListBean>> callBack) {
        // 不发起请求
    }

    @Override
    public void loadMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack) {
        sendRequest(httpService.getMessageCenter(), callBack);
    }

    @Override
    public void checkFirmwareUpgrading(RequestBody body, AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.checkFirmwareUpgrading(body), callBack);
    }

    @Override
    public void saveNode(RequestBody body, AsyncCallBack<BaseResponse> callBack) { sendRequest(httpService.updateMobile(body), callBack); }

    @Override
    public void loadChildren(RequestBody body, AsyncCallBack<BaseResponse<ChildrenListBean>> callBack) {
        sendRequest(httpService.childrenList(body), callBack);
    }

    @Override
    public void loadFamilyMember(RequestBody body, AsyncCallBack<BaseResponse<FamilyMemberCover>> callBack) {
        sendRequest(httpService.getFamilyMember(body), callBack);
    }

    @Override
    public void loadNodeList(AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack) {
        sendRequest(httpService.getNodeInfoList(), callBack);
    }

    @Override
    public void bindFamily(RequestBody body, AsyncCallBack<BaseResponse> CallBack) {
        sendRequest(httpService.bindFamily(body), CallBack);
    }

    /**
     * The node id goes straight into the service call rather than into a request body, unlike the
     * upgrade-check, save, children and member calls here.
     */
    @Override
    public void loadNodeDetail(String nodeId, AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.getNodeDetail(nodeId), callBack);
    }
}
