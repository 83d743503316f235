/*
 * Backs code-based sign-in by loading the user cover, the pair info for a location, the sign-in
 * itself and a generic string request. The cover and sign-in go through httpService and sendRequest. Pair
 * info and the string request go to a new BaseCommonModel each time.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.wifi.contract.CodeSignInContract;

import okhttp3.RequestBody;

public class CodeSignInServerModel extends BaseServerModel implements CodeSignInContract.Model {

    @Override
    public void getUserCover(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        // The argument 1 is fixed here, the same value the other models pass to userCover.
        sendRequest(httpService.getUserCover(1), callBack);
    }

    @Override
    public void verifyCode(String lat, String lng, IModel.AsyncCallBack<BaseResponse> callBack) {
        // lat and lng stay strings and are passed on with no parsing or range check.
        new BaseCommonModel().fetchPairInfo(lat, lng, callBack);
    }

    @Override
    public void signIn(RequestBody body, IModel.AsyncCallBack<BaseResponse<ServerUserInfo>> callBack) {
        sendRequest(httpService.codeSignIn(body), callBack);
    }

    @Override
    public void sendSignInCode(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        new BaseCommonModel().sendVerifyCode(body,callBack);
    }
}
