/*
 * Declares the MVP roles for a list of wallet detail records, with the View typed on an ArrayList
 * of WalletDetailedBean.
 */
package cn.calrilia.szj.mvp.server.wallet.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WalletDetailedBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface WalletDetailedContract {

    interface View extends IView<ArrayList<WalletDetailedBean>> {
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The type and paging ints must be encoded into the RequestBody that the Model's
         * loadDetailedRecords expects.
         */
        void loadDetailedRecords(int type, int currentPage, int pageSize);
    }

    interface Model extends IModel {
        void loadDetailedRecords(RequestBody body, AsyncCallBack<BaseResponse<ArrayList<WalletDetailedBean>>> callBack);
    }
}
