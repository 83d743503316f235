/*
 * Sends the exchange order list request. The given body goes into httpService.getExchangeOrderList,
 * and the inherited sendRequest reports the page result to the callback, with no handling in this
 * class.
 */
package cn.calrilia.szj.mvp.server.exchange.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.ExchangeOrderBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.exchange.contract.ExchangeOrderListContract;

import okhttp3.RequestBody;

public class ExchangeOrderListModel extends BaseServerModel implements ExchangeOrderListContract.Model {
    @Override
    public void fetchOrderList(RequestBody body, IModel.AsyncCallBack<BaseResponse<BasePageBean<ExchangeOrderBean>>> callback) {
        sendRequest(httpService.getExchangeOrderList(body), callback);
    }
}
