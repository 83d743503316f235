/*
 * Loads one exchange order's detail for the view. onViewAttached creates the model.
 * loadOrderDetail then puts the order id into the parameter map, sends it through the model, and
 * hands the response data to showData once Check.isValid accepts the response and view.
 */
package cn.calrilia.szj.mvp.server.exchange.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ExchangeOrderDetailBean;
import cn.calrilia.szj.mvp.server.exchange.contract.ExchangeOrderDetailContract;
import cn.calrilia.szj.mvp.server.exchange.model.ExchangeOrderDetailModel;
import cn.calrilia.szj.util.Check;

public class ExchangeOrderDetailPresenter extends BasePresenter<ExchangeOrderDetailContract.View, ExchangeOrderDetailContract.Model> implements ExchangeOrderDetailContract.Presenter {
    @Override
    public void onViewAttached() {
        // model is assigned only here, so loadOrderDetail must not run before the view is
        // attached.
        model = new ExchangeOrderDetailModel();
    }

    @Override
    public void loadOrderDetail(int orderId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("orderId", orderId);
        model.fetchOrderDetail(
                toRequestBody(params),
                new BaseAsyncCallback<BaseResponse<ExchangeOrderDetailBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExchangeOrderDetailBean> response) {
                        if (Check.isValid(response, view)) {
                            view.showData(response.getData());
                        }
                    }
                }
        );
    }
}
