/*
 * Implements the phone-blocking model contract by sending each request through the inherited
 * sendRequest with the matching httpService call. Each argument is passed through as-is, whether a
 * JSON object, request body or node id, so building and checking those payloads is left to the
 * presenter.
 */
package cn.calrilia.szj.mvp.server.control.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlMobileContract;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class BanAppControlMobileModel extends BaseServerModel implements BanAppControlMobileContract.Model {

    @Override
    public void blockMobiles(JSONObject json, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.blockMobiles(json), callBack);
    }

    @Override
    public void unblockMobiles(JSONObject json, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.unblockMobiles(json), callBack);
    }

    @Override
    public void fetchMobileBanPage(RequestBody body, IModel.AsyncCallBack<BaseResponse<BasePageBean<AppBanMobileBean>>> callBack) {
        sendRequest(httpService.mobileBanPage(body), callBack);
    }

    @Override
    public void fetchMobileBanList(String nodeId, IModel.AsyncCallBack<BaseResponse<ArrayList<AppBanMobileBean>>> callBack) {
        // The list variant takes a plain node id, while fetchMobileBanPage takes a prebuilt body.
        sendRequest(httpService.mobileBanList(nodeId), callBack);
    }
}
