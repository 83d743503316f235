/*
 * Requests a TaoCommandBean by sending the caller's RequestBody to httpService.taoCommand through
 * sendRequest. It implements no contract interface, so callers use the class type directly.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.TaoCommandBean;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public class MoneyInfoModel extends BaseServerModel {
    public void parseTaoCommand(RequestBody body, IModel.AsyncCallBack<BaseResponse<TaoCommandBean>> callBack) {
        sendRequest(httpService.taoCommand(body), callBack);
    }
}
