/*
 * Resets a password by passing the phone, verification code and new password to httpService.verifyMobile
 * and returning the status reply through the callback. Nothing is checked locally.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.ForgetPasswordContract;

public class ForgetPasswordServerModel extends BaseServerModel implements ForgetPasswordContract.Model {
    @Override
    public void requestResetPassword(String phone, String code, String password, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.verifyMobile(phone, code, password), callBack);
    }
}
