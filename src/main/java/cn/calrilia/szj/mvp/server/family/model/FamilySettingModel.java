/*
 * Issues the family settings requests. Each contract method passes the matching httpService call
 * to sendRequest along with the caller's callback.
 */
package cn.calrilia.szj.mvp.server.family.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.family.FamilyInfoBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilySettingContract;

import io.reactivex.Observable;

public class FamilySettingModel extends BaseServerModel implements FamilySettingContract.Model {

    @Override
    public void getFamilyInfo(String familyId, AsyncCallBack<BaseResponse<FamilyInfoBean>> callback) {
        sendRequest(httpService.getFamilyInfo(familyId), callback);
    }

    @Override
    public void updateFamilyName(String familyId, String familyName, AsyncCallBack<BaseResponse> callback) {
        sendRequest(httpService.updateFamilyName(familyId, familyName), callback);
    }

    @Override
    public void deleteFamily(String familyId, AsyncCallBack<BaseResponse> callback) {
        sendRequest(httpService.deleteFamily(familyId), callback);
    }

    @Override
    public void removeFamilyMember(int memberId, int permission, AsyncCallBack<BaseResponse> callback) {
        // Only memberId is passed to httpService.removeFamilyMember here.
        sendRequest(httpService.removeFamilyMember(memberId), callback);
    }

    /**
     * Unlike the callback methods, this wraps httpService.updatePermission with applySchedulers
     * and returns the Observable to the caller.
     */
    public Observable buildPermissionRequest(int type, int permission) {
        return applySchedulers(httpService.updatePermission(type, permission));
    }
}
