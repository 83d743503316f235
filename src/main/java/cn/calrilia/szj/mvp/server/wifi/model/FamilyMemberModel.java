/*
 * Lists, adds and removes family members, each by sending a caller-built RequestBody through the
 * inherited sendRequest. Only the list call returns a typed FamilyMemberCover. Add and remove
 * return a bare BaseResponse, so their reply does not include the updated member list.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.FamilyMemberContract;

import okhttp3.RequestBody;

public class FamilyMemberModel extends BaseServerModel implements FamilyMemberContract.Model {

    @Override
    public void requestFamilyMembers(RequestBody body, IModel.AsyncCallBack<BaseResponse<FamilyMemberCover>> callBack) {
        sendRequest(httpService.getFamilyMember(body), callBack);
    }

    @Override
    public void requestUpdateMemberName(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.addFamilyMember(body), callBack);
    }

    @Override
    public void requestRemoveMember(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.removeFamilyMember(body), callBack);
    }
}
