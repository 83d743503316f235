/*
 * Supports profile editing by loading storage credentials and the user cover and by sending
 * profile changes in a RequestBody. These repeat the api calls in GetUserInfoModel, including the
 * fixed userCover argument 1, and every result goes only to the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserInfoContract;

import okhttp3.RequestBody;

public class ModifyUserInfoModel extends BaseServerModel implements ModifyUserInfoContract.Model {
    @Override
    public void getQiNiuToken(IModel.AsyncCallBack<BaseResponse<QiNiuUserBean>> callBack) {
        sendRequest(httpService.qiNiuUser(), callBack);
    }

    @Override
    public void updateUserInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.modifyUserInfo(body), callBack);
    }

    @Override
    public void getUserInfo(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        sendRequest(httpService.getUserCover(1), callBack);
    }
}
