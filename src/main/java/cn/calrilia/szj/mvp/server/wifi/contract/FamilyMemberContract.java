/*
 * Lists, adds and removes the family members of a device. All three Model calls take a
 * RequestBody, while the Presenter takes plain values, so each Presenter call has to assemble the
 * body. Only the list call returns data, a FamilyMemberCover, which is also the View's IView type.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

/**
 * 添加家庭成员页面
 */
public interface FamilyMemberContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void requestRemoveMember(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);

        void requestUpdateMemberName(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);

        void requestFamilyMembers(RequestBody requestBody, AsyncCallBack<BaseResponse<FamilyMemberCover>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void loadFamilyMembers(String deviceID);

        void updateMemberName(String openID, String childName);

        void removeFamilyMember(String deviceID, long now);
    }

    /**
     * IView
     */
    public interface View extends IView<FamilyMemberCover> {
        void onMemberRemoved(BaseResponse baseResponse);

        void onMemberNameUpdated(BaseResponse baseResponse);
    }
}
