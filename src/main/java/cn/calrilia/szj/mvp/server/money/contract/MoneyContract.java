/*
 * Declares the wallet MVP contract. The model has three calls that each take a request body and
 * deliver a plain String payload, the view is typed on String, and the presenter exposes a single
 * refreshMoney action.
 */
package cn.calrilia.szj.mvp.server.money.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface MoneyContract {

    interface Model extends IModel {
        void submitCommonRequest(RequestBody reqBody, AsyncCallBack<BaseResponse<String>> asyncCallBack);

        void submitMoneyRequest(RequestBody reqBody, AsyncCallBack<BaseResponse<String>> asyncCallBack);

        void queryMoneyRecord(RequestBody reqBody, AsyncCallBack<BaseResponse<String>> asyncCallBack);
    }

    interface View extends IView<String> {

    }

    interface Presenter extends IPresenter<View> {
        void refreshMoney();
    }
}
