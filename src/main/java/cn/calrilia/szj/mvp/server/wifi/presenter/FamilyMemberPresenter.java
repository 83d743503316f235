/*
 * Drives the family member screen for one node: each call packs its arguments into a request body,
 * hands it to FamilyMemberModel, and forwards the reply to the view. The model is created in
 * onViewAttached, so requests assume attachment came first. Every callback checks the view again,
 * because it may be null when the reply arrives.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.mvp.server.wifi.contract.FamilyMemberContract;
import cn.calrilia.szj.mvp.server.wifi.model.FamilyMemberModel;
import cn.calrilia.szj.util.Check;

public class FamilyMemberPresenter extends BasePresenter<FamilyMemberContract.View, FamilyMemberContract.Model>
        implements FamilyMemberContract.Presenter {

    @Override
    public void onViewAttached() {
        // The model is assigned only here, so calling a request method before the view is attached
        // would reach an unset model.
        model = new FamilyMemberModel();
    }

    @Override
    public void loadFamilyMembers(String nodeId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        model.requestFamilyMembers(toRequestBody(params), new BaseAsyncCallback<BaseResponse<FamilyMemberCover>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyMemberCover> response) {
                // The member list is shown only when Check.isValid accepts both the response and
                // the view; otherwise the reply is dropped without notice.
                if (Check.isValid(response, view)) {
                    view.showData(response.getData());
                }
            }
        });
    }

    @Override
    public void updateMemberName(String nodeId, String userName) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        params.put("userName", userName);
        model.requestUpdateMemberName(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    // The whole response is passed on, so the view decides from its code and
                    // message whether the rename worked.
                    view.onMemberNameUpdated(response);
                }
            }
        });
    }

    @Override
    public void removeFamilyMember(String nodeId, long userId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        // userId goes in as a long, while nodeId stays a string.
        params.put("userId", userId);
        model.requestRemoveMember(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.onMemberRemoved(response);
                }
            }
        });
    }
}
