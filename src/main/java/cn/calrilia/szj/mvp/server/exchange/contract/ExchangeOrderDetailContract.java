/*
 * Declares the exchange order detail screen's roles. A model fetches one order's detail from a
 * request body, a view shows an ExchangeOrderDetailBean, and a presenter asks for it by order id.
 */
package cn.calrilia.szj.mvp.server.exchange.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ExchangeOrderDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface ExchangeOrderDetailContract {
    interface Model extends IModel {
        void fetchOrderDetail(RequestBody body, AsyncCallBack<BaseResponse<ExchangeOrderDetailBean>> callback);
    }

    interface View extends IView<ExchangeOrderDetailBean> {
    }

    interface Presenter extends IPresenter<View> {
        void loadOrderDetail(int orderId);
    }
}
