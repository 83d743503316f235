/*
 * Issues the sign-out request with no arguments through sendRequest and returns the untyped
 * BaseResponse to the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.SignOutContract;

public class SignOutModel extends BaseServerModel implements SignOutContract.Model {
    @Override
    public void signOut(IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.signOut(),callBack);
    }
}
