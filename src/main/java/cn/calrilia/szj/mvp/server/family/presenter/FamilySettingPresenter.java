/*
 * Drives the family settings screen. It builds its model on attach and sends the load, rename,
 * delete and permission requests. Load and permission results are gated by Check.isSuccess. Rename
 * and delete only check that the view is not null.
 */
package cn.calrilia.szj.mvp.server.family.presenter;

import com.blankj.utilcode.util.ToastUtils;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.family.FamilyInfoBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilySettingContract;
import cn.calrilia.szj.mvp.server.family.model.FamilySettingModel;
import cn.calrilia.szj.util.Check;

public class FamilySettingPresenter extends BasePresenter<FamilySettingContract.View, FamilySettingModel> implements FamilySettingContract.Presenter {

    @Override
    public void onViewAttached() {
        // Every request method uses this model, so the view must be attached before any of them is
        // called.
        model = new FamilySettingModel();
    }

    @Override
    public void updateFamilyName(String familyId, String familyName) {
        model.updateFamilyName(familyId, familyName, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Rename success is judged by the callback firing alone, not by Check.isSuccess.
                // The view refreshes if it is still attached.
                if (view != null)
                    view.refresh();
            }

            @Override
            public void onError(BaseResponse resp, String msg, int resultStatus) {
                // The error message is shown as a long toast, which does not depend on the view.
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void deleteFamily(String familyId) {
        model.deleteFamily(familyId, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // As with rename, only the view's presence is checked before reporting the
                // deletion.
                if (view != null)
                    view.onDeleteSuccess();
            }
        });
    }

    @Override
    public void removeFamilyMember(int memberId, int permission) {
        model.removeFamilyMember(memberId, permission, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view refreshes only when Check.isSuccess accepts the response and the view.
                if (Check.isSuccess(response, view)) view.refresh();
            }
        });
    }

    @Override
    public void loadFamilyInfo(String familyId) {
        model.getFamilyInfo(familyId, new BaseAsyncCallback<BaseResponse<FamilyInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyInfoBean> response) {
                // The loaded FamilyInfoBean is passed to showData under the same Check.isSuccess
                // gate.
                if (Check.isSuccess(response, view)) view.showData(response.getData());
            }
        });
    }
}
