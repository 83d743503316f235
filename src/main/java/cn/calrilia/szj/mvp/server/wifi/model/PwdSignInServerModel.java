/*
 * Backs password sign-in. It loads the user cover with the fixed argument 1 and sends the caller's
 * credential RequestBody to httpService.passwordSignIn, whose reply is a typed ServerUserInfo passed to
 * the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.PwdSignInContract;

import okhttp3.RequestBody;

public class PwdSignInServerModel extends BaseServerModel implements PwdSignInContract.Model {
    @Override
    public void getUserCover(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        sendRequest(httpService.getUserCover(1), callBack);
    }

    @Override
    public void signIn(RequestBody body, IModel.AsyncCallBack<BaseResponse<ServerUserInfo>> callBack) {
        sendRequest(httpService.passwordSignIn(body), callBack);
    }
}
