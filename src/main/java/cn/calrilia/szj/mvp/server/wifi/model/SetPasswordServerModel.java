/*
 * Sends the new password string in a single service call through sendRequest and returns the
 * untyped BaseResponse to the caller's callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.SetPasswordContract;

public class SetPasswordServerModel extends BaseServerModel implements SetPasswordContract.Model {
    @Override
    public void setPassword(String password, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.setPassword(password),callBack);
    }
}
