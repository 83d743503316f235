/*
 * Declares the roles for the family member screen. The presenter loads one family's members
 * through the model and hands the FamilyMangerBean to the view.
 */
package cn.calrilia.szj.mvp.server.family.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.family.FamilyMangerBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface FamilyMemberSettingContract {

    interface View extends IView<FamilyMangerBean> {
    }

    interface Presenter extends IPresenter<View> {

        void loadFamilyMember(String familyId);
    }

    interface Model extends IModel {

        void getFamilyMember(String familyId, AsyncCallBack<BaseResponse<FamilyMangerBean>> callback);

    }
}
