/*
 * Supports the verification step. It checks whether a mobile number gets a Boolean answer, resets a
 * forgotten password with mobile, new password and code, and hands a generic string request to a
 * new BaseCommonModel.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.wifi.contract.GetVerifyContract;

import okhttp3.RequestBody;

public class GetVerifyServerModel extends BaseServerModel implements GetVerifyContract.Model {
    /**
     * The Boolean payload carries the server's answer for this mobile. The number is sent without
     * any formatting here.
     */
    public void checkMobileRegistered(String mobile, IModel.AsyncCallBack<BaseResponse<Boolean>> callBack) {
        sendRequest(httpService.checkMobile(mobile), callBack);
    }

    public void resetPassword(String mobile, String password, String vcode, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.forgetPassword(mobile, password, vcode), callBack);
    }

    @Override
    public void sendVerifyCode(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        new BaseCommonModel().sendVerifyCode(body, callBack);
    }
}
