/*
 * Declares the roles for the family list screen. The presenter asks the model for family home data
 * or to add a family, and passes the results to the view.
 */
package cn.calrilia.szj.mvp.server.family.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface FamilyListContract {
    interface View extends IView<FamilyHomeBean> {

        /**
         * Receives the response code of an add-family request that succeeded.
         */
        void showErrorCode(int repeatUser);
    }

    interface Presenter extends IPresenter<FamilyListContract.View> {

        void getFamilyList();

        void addFamily(String familyName, String tuyaUid);
    }

    interface Model extends IModel {

        void getFamilyHome(AsyncCallBack<BaseResponse<FamilyHomeBean>> callback);

        void addFamily(RequestBody body, AsyncCallBack<BaseResponse> callback);
    }

}
