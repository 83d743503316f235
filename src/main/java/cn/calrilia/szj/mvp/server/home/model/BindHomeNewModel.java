/*
 * Backs BindHomeNewContract by turning each call into a single httpService request, passed with
 * its callback to the inherited sendRequest. It holds no state and passes bodies and ids through
 * as given.
 */
package cn.calrilia.szj.mvp.server.home.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.server.home.contract.BindHomeNewContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class BindHomeNewModel extends BaseServerModel implements BindHomeNewContract.Model {

    @Override
    public void loadMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack) {
        sendRequest(httpService.getMessageCenter(), callBack);
    }

    @Override
    public void checkFirmwareUpgrading(RequestBody body, AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.checkFirmwareUpgrading(body), callBack);
    }

    /**
     * Sends getFamilyHome with no body or id, the only load in this model that takes no input.
     */
    @Override
    public void loadFamilyHome(AsyncCallBack<BaseResponse<FamilyHomeBean>> callBack) {
        sendRequest(httpService.getFamilyHome(), callBack);
    }

    /**
     * Not declared in BindHomeNewContract.Model, so code holding the model as that interface
     * cannot call it.
     */
    public void loadFamilyList(RequestBody body, AsyncCallBack<BaseResponse> CallBack) {
        sendRequest(httpService.getFamilyList(body), CallBack);
    }

    @Override
    public void bindFamily(RequestBody body, AsyncCallBack<BaseResponse> CallBack) {
        sendRequest(httpService.bindFamily(body), CallBack);
    }

    @Override
    public void loadNodeDetail(String nodeId, AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.getNodeDetail(nodeId), callBack);
    }

    @Override
    public void loadBanners(String type, AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack) {
        sendRequest(httpService.getBanners(type), callBack);
    }
}
