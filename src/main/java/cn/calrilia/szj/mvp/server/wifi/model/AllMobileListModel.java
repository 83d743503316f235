/*
 * Sends the all-mobile list fetch and the mobile update through the inherited sendRequest. The
 * caller's RequestBody is passed on unchanged, and results come back only through the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.AllMobileListContract;

import okhttp3.RequestBody;

public class AllMobileListModel extends BaseServerModel implements AllMobileListContract.Model {
    @Override
    public void getMobileList(RequestBody body, IModel.AsyncCallBack<BaseResponse<MobileListBean>> callBack) {
        sendRequest(httpService.allMobileList(body), callBack);
    }

    @Override
    public void setMobileInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // The reply is typed as a raw BaseResponse, so callers get a status and no typed payload.
        sendRequest(httpService.updateMobile(body), callBack);
    }
}
