/*
 * Fetches the family home data and adds families by passing httpService calls to the inherited
 * sendRequest with the caller's callback.
 */
package cn.calrilia.szj.mvp.server.family.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilyListContract;

import okhttp3.RequestBody;

public class FamilyListModel extends BaseServerModel implements FamilyListContract.Model {

    @Override
    public void getFamilyHome(AsyncCallBack<BaseResponse<FamilyHomeBean>> callback) {
        sendRequest(httpService.getFamilyHome(), callback);
    }

    @Override
    public void addFamily(RequestBody body, AsyncCallBack<BaseResponse> callback) {
        // The body arrives already built, which in this code is the presenter's toRequestBody of
        // its parameter map.
        sendRequest(httpService.addFamily(body), callback);
    }
}
