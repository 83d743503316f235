/*
 * Fetches a family's member list by passing the httpService call for the given family id to
 * sendRequest.
 */
package cn.calrilia.szj.mvp.server.family.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.family.FamilyMangerBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilyMemberSettingContract;

public class FamilyMemberSettingModel extends BaseServerModel implements FamilyMemberSettingContract.Model {

    @Override
    public void getFamilyMember(String familyId, AsyncCallBack<BaseResponse<FamilyMangerBean>> callback) {
        sendRequest(httpService.getFamilyMember(familyId), callback);
    }
}
