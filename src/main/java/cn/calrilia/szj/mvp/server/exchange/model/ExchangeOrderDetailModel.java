/*
 * Sends the exchange order detail request. The given body goes into
 * httpService.getExchangeOrderDetail, and the inherited sendRequest reports to the callback, with
 * no handling in this class.
 */
package cn.calrilia.szj.mvp.server.exchange.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.ExchangeOrderDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.exchange.contract.ExchangeOrderDetailContract;

import okhttp3.RequestBody;

public class ExchangeOrderDetailModel extends BaseServerModel implements ExchangeOrderDetailContract.Model {
    @Override
    public void fetchOrderDetail(RequestBody body, IModel.AsyncCallBack<BaseResponse<ExchangeOrderDetailBean>> callback) {
        sendRequest(httpService.getExchangeOrderDetail(body), callback);
    }
}
