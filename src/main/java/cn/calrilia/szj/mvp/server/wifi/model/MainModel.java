/*
 * Serves the main screen. It loads the family home, binds the Tuya uid to a family, checks user pop-ups,
 * fetches level-up, version and new-user data, binds an invite code, marks messages read and posts
 * main state. All methods go through the inherited sendRequest. Only bindTuyaUid builds its own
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
    public void getFamilyHome(IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>> callBack) {
        sendRequest(httpService.getFamilyHome(), callBack);
    }

    @Override
    public void bindTuyaUid(String familyId, String tuyaUid, IModel.AsyncCallBack<BaseResponse> callBack) {
        // The capacity of 16 only presizes the map. It holds just the two keys below, and ArrayMap
        // keeps small maps compact.
        ArrayMap<String, Object> map = new ArrayMap<>(16);
        map.put("familyId", familyId);
        map.put("tuyaUid", tuyaUid);
        // RequestBodyUtils.toRequestBody turns the familyId and tuyaUid pairs into the body. A null
        // argument goes into the map as it is, since nothing checks it here.
        sendRequest(httpService.createTuyaFamily(RequestBodyUtils.toRequestBody(map)), callBack);
    }

    @Override
    public void getUserPopUps(IModel.AsyncCallBack<BaseResponse<Boolean>> callBack) {
        sendRequest(httpService.getUserPopUps(), callBack);
    }

    @Override
    public void getLevelUp(IModel.AsyncCallBack<BaseResponse<LevelUpBean>> callBack) {
        sendRequest(httpService.levelUp(), callBack);
    }

    @Override
    public void bindInviteCode(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.bindInviteRelation(body), callBack);
    }

    @Override
    public void readMessage(int messageId, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.readMessage(messageId), callBack);
    }

    @Override
    public void checkVersion(int clientType, String versionCode, IModel.AsyncCallBack<BaseResponse<VersionBean>> callBack) {
        // clientType and versionCode go to the server unchanged, and the reply is a VersionBean.
        sendRequest(httpService.version(clientType, versionCode), callBack);
    }

    /**
     * Uses httpService.addSingleItemTljLog with no arguments and reads only the status of the reply.
     */
    public void addSingleItemTljLog(IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.addSingleItemTljLog(), callBack);
    }

    public void requestNewUser(IModel.AsyncCallBack<BaseResponse<NewUserBean>> callBack) {
        sendRequest(httpService.newUser(), callBack);
    }
}
