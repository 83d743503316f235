/*
 * Contract for loading and saving share settings. requestShareSettings pairs with loadAllNodeShare
 * and a view that shows an AllNodeShareBean, while submitShareSetting pairs with saveSetting.
 */
package cn.calrilia.szj.mvp.server.me.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface LieShareSettingContract {
    interface Model extends IModel{
        void saveSetting(RequestBody body, AsyncCallBack<BaseResponse> back);

        void loadAllNodeShare(AsyncCallBack<BaseResponse<AllNodeShareBean>> back);
    }

    interface View extends IView<AllNodeShareBean>{

    }

    interface Presenter extends IPresenter<View>{
        /**
         * Takes separate values whereas saveSetting takes a RequestBody, so an implementation must
         * pack memberType, id and divide into the body.
         */
        void submitShareSetting(String memberType, int id, int divide);

        void requestShareSettings();
    }
}
