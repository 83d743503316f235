/*
 * Resets a password by passing the phone, new password and verification code to httpService.forgetPassword
 * and returning the status reply through the callback. Nothing is checked locally.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.ForgetPasswordContract;

public class ForgetPasswordServerModel extends BaseServerModel implements ForgetPasswordContract.Model {
    @Override
    public void requestResetPassword(String phone, String password, String code, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.forgetPassword(phone, password, code), callBack);
    }
}
