/*
 * Declares the roles for a single family's settings screen. The view gets loaded info through
 * showData. It gets refresh after a name or permission change and onDeleteSuccess after a
 * deletion.
 */
package cn.calrilia.szj.mvp.server.family.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.family.FamilyInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface FamilySettingContract {

    interface View extends IView<FamilyInfoBean> {

        void refresh();

        void onDeleteSuccess();
    }

    interface Presenter extends IPresenter<FamilySettingContract.View> {

        void loadFamilyInfo(String familyId);

        void updateFamilyName(String familyId, String familyName);

        void deleteFamily(String familyId);

        /**
         * Takes a member id and a permission value. The model call receives both, along with a callback.
         */
        void removeFamilyMember(int memberId, int permission);
    }

    interface Model extends IModel {

        void getFamilyInfo(String familyId, AsyncCallBack<BaseResponse<FamilyInfoBean>> callback);

        void updateFamilyName(String familyId, String familyName, AsyncCallBack<BaseResponse> callback);

        void deleteFamily(String familyId, AsyncCallBack<BaseResponse> callback);

        void removeFamilyMember(int memberId, int permission, AsyncCallBack<BaseResponse> callback);
    }
}
