/*
 * Loads pages of exchange orders for the view. onViewAttached creates the model. loadOrderList
 * then builds a parameter map with the page number and a fixed status, sends it through the model,
 * and passes the returned page to showData when Check.isValid accepts it.
 */
package cn.calrilia.szj.mvp.server.exchange.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.ExchangeOrderBean;
import cn.calrilia.szj.mvp.server.exchange.contract.ExchangeOrderListContract;
import cn.calrilia.szj.mvp.server.exchange.model.ExchangeOrderListModel;
import cn.calrilia.szj.util.Check;

public class ExchangeOrderListPresenter extends BasePresenter<ExchangeOrderListContract.View, ExchangeOrderListContract.Model> implements ExchangeOrderListContract.Presenter {

    @Override
    public void onViewAttached() {
        // model is set only here, so loadOrderList relies on the view being attached first.
        model = new ExchangeOrderListModel();
    }

    @Override
    public void loadOrderList(int pageNo) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("pageNo", pageNo);
        // status is always 0 and no page size is sent, so callers choose only the page number.
        params.put("status", 0);

        model.fetchOrderList(
                toRequestBody(params),
                new BaseAsyncCallback<BaseResponse<BasePageBean<ExchangeOrderBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BasePageBean<ExchangeOrderBean>> response) {
                        if (Check.isValid(response, view)) {
                            view.showData(response.getData());
                        }
                    }
                }
        );
    }
}
