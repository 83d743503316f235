/*
 * Contract for paged income records, which the view receives as a BasePageBean of
 * IncomeDetailBean.
 */
package cn.calrilia.szj.mvp.server.me.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.me.IncomeDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface IncomeDetailListContract {
    interface Model extends IModel{
        void loadIncomeDetails(RequestBody body, AsyncCallBack<BaseResponse<BasePageBean<IncomeDetailBean>>> back);
    }

    interface Presenter extends IPresenter<View>{
        /**
         * Takes plain ints while the model accepts only a RequestBody, so an implementation must
         * build the body from gson, pageNum and status before calling loadIncomeDetails.
         */
        void requestIncomeDetails(int gson, int pageNum, int status) ;
    }

    interface View extends IView<BasePageBean<IncomeDetailBean>>{

    }
}
