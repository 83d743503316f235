/*
 * Loads a family's members. The model is built when the view attaches, and the response data is
 * shown on success.
 */
package cn.calrilia.szj.mvp.server.family.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.family.FamilyMangerBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilyMemberSettingContract;
import cn.calrilia.szj.mvp.server.family.model.FamilyMemberSettingModel;
import cn.calrilia.szj.util.Check;

public class FamilyMemberSettingPresenter extends BasePresenter<FamilyMemberSettingContract.View, FamilyMemberSettingContract.Model> implements FamilyMemberSettingContract.Presenter {

    @Override
    public void onViewAttached() {
        // Created only here, so loadFamilyMember must run after the view attaches.
        model = new FamilyMemberSettingModel();
    }

    @Override
    public void loadFamilyMember(String familyId) {
        model.getFamilyMember(familyId, new BaseAsyncCallback<BaseResponse<FamilyMangerBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyMangerBean> response) {
                // The data is shown only if Check.isSuccess passes for both the response and the
                // view.
                if (Check.isSuccess(response, view)) view.showData(response.getData());
            }
        });
    }
}
