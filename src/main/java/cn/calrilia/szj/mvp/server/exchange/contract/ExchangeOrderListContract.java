/*
 * Declares the exchange order list screen's roles. A model fetches one page of orders as a
 * BasePageBean of ExchangeOrderBean, a view shows that page, and a presenter requests pages by
 * number.
 */
package cn.calrilia.szj.mvp.server.exchange.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.ExchangeOrderBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface ExchangeOrderListContract {
    interface Model extends IModel {
        void fetchOrderList(RequestBody body, AsyncCallBack<BaseResponse<BasePageBean<ExchangeOrderBean>>> callback);
    }

    interface View extends IView<BasePageBean<ExchangeOrderBean>> {
    }

    interface Presenter extends IPresenter<View> {
        void loadOrderList(int pageNo);
    }
}
