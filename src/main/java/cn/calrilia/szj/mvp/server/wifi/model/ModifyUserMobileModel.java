/*
 * Drives the change of mobile number. The modify request and the code send take plain strings and
 * go through httpService. The change and check submissions pass a RequestBody to a new BaseCommonModel
 * each time.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserMobileContract;

import okhttp3.RequestBody;

public class ModifyUserMobileModel extends BaseServerModel implements ModifyUserMobileContract.Model {
    @Override
    public void bindMobile(String mobile, String type, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.modifyMobile(mobile, type), callBack);
    }

    @Override
    public void verifyMobileCode(String mobile, String validType, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.checkVcode(mobile, validType), callBack);
    }

    @Override
    public void requestMobileCode(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        new BaseCommonModel().sendVerifyCode(body,callBack);
    }

    @Override
    public void requestVerifyCode(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        // Makes the same call as requestMobileCode, so which server action runs depends only on
        // what the caller puts in the body.
        new BaseCommonModel().sendVerifyCode(body,callBack);
    }
}
