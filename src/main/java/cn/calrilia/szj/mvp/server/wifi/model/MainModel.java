/*
 * Serves the main screen. It loads the family home, binds a family, checks state, fetches
 * level-up, version and new-user data, submits main data, marks messages read and posts main
 * state. All methods go through the inherited sendRequest. Only requestBindFamily builds its own
 * request body, from a two-key map.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.LevelUpBean;
import cn.calrilia.szj.bean.NewUserBean;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MainContract;
import cn.calrilia.szj.util.RequestBodyUtils;

import okhttp3.RequestBody;

public class MainModel extends BaseServerModel implements MainContract.Model {
    @Override
    public void requestFamilyHome(IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>> callBack) {
        sendRequest(api.familyHome(), callBack);
    }

    @Override
    public void requestBindFamily(String familyId, String tuyaUid, IModel.AsyncCallBack<BaseResponse> callBack) {
        // The capacity of 16 only presizes the map. It holds just the two keys below, and ArrayMap
        // keeps small maps compact.
        ArrayMap<String, Object> map = new ArrayMap<>(16);
        map.put("familyId", familyId);
        map.put("tuyaUid", tuyaUid);
        // RequestBodyUtils.fromMap turns the familyId and tuyaUid pairs into the body. A null
        // argument goes into the map as it is, since nothing checks it here.
        sendRequest(api.bindFamily(RequestBodyUtils.fromMap(map)), callBack);
    }

    @Override
    public void requestCheckState(IModel.AsyncCallBack<BaseResponse<Boolean>> callBack) {
        sendRequest(api.checkState(), callBack);
    }

    @Override
    public void requestLevelUp(IModel.AsyncCallBack<BaseResponse<LevelUpBean>> callBack) {
        sendRequest(api.levelUp(), callBack);
    }

    @Override
    public void requestSubmitMain(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.submitMain(body), callBack);
    }

    @Override
    public void requestReadMessage(int messageId, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.readMessage(messageId), callBack);
    }

    @Override
    public void requestVersion(int clientType, String versionCode, IModel.AsyncCallBack<BaseResponse<VersionBean>> callBack) {
        // clientType and versionCode go to the server unchanged, and the reply is a VersionBean.
        sendRequest(api.version(clientType, versionCode), callBack);
    }

    /**
     * Uses api.postMainState with no arguments and reads only the status of the reply.
     */
    public void requestMainState(IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(api.postMainState(), callBack);
    }

    public void requestNewUser(IModel.AsyncCallBack<BaseResponse<NewUserBean>> callBack) {
        sendRequest(api.newUser(), callBack);
    }
}
