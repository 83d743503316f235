/*
 * Sends sign-up verification codes and submits sign-up verification. Code sending goes through a
 * separate BaseCommonModel, while verification goes through this class's own httpService and
 * sendRequest.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;

import okhttp3.RequestBody;

public class SignUpVerifyServerModel extends BaseServerModel implements SignUpVerifyContract.Model {
    @Override
    public void sendVerifyCode(RequestBody body,IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        // A new BaseCommonModel is created on every call and no reference is kept. Its
        // sendVerifyCode sends the body and reports the String result to the same callback.
        BaseCommonModel CommonModel = new BaseCommonModel();
        CommonModel.sendVerifyCode(body,callBack);
    }

    @Override
    public void signUpVerify(RequestBody body, IModel.AsyncCallBack<BaseResponse<ServerUserInfo>> callBack) {
        sendRequest(httpService.signUpVerify(body), callBack);
    }
}
