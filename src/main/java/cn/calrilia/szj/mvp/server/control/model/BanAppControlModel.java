/*
 * Implements the app-ban model contract by mapping each method to one httpService call sent through
 * the inherited sendRequest, with the caller's callback. No payload is built or validated here;
 * JSON objects and ids come from the presenter already shaped.
 */
package cn.calrilia.szj.mvp.server.control.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.NodeLimitDetailBean;
import cn.calrilia.szj.bean.control.AppBanListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlContract;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class BanAppControlModel extends BaseServerModel implements BanAppControlContract.Model {

    @Override
    public void removeAppLimits(JSONObject json, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.removeAppLimits(json), callBack);
    }

    @Override
    public void saveAppLimits(JSONObject json, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.saveAppLimits(json), callBack);
    }

    @Override
    public void fetchNodeLimitDetail(String limitId, IModel.AsyncCallBack<BaseResponse<NodeLimitDetailBean>> callBack) {
        sendRequest(httpService.nodeLimitDetail(limitId), callBack);
    }

    @Override
    public void fetchAppBanList(String nodeId, IModel.AsyncCallBack<BaseResponse<ArrayList<AppBanListBean>>> callBack) {
        sendRequest(httpService.appBanList(nodeId), callBack);
    }
}
