/*
 * Declares the MVP roles for a wallet transfer, where the View receives a String result.
 */
package cn.calrilia.szj.mvp.server.wallet.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface WalletTransferContract {

    interface View extends IView<String> {
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The password and amount arrive as strings, and they must be packed into the RequestBody
         * the Model takes.
         */
        void transfer(String password, String amount);
    }

    interface Model extends IModel {

        void transfer(RequestBody body, AsyncCallBack<BaseResponse<String>> callBack);
    }
}
