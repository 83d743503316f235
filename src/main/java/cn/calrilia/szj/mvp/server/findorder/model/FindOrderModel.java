/*
 * Four order lookups, each building a request with the inherited httpService and passing it, with
 * the caller's callback, to the inherited sendRequest. Results arrive only through the callback,
 * never as return values, so callers must handle success and failure there.
 */
package cn.calrilia.szj.mvp.server.findorder.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.DrawBean;
import cn.calrilia.szj.bean.TaobaoOrderBean;
import cn.calrilia.szj.mvp.IModel;

import java.util.ArrayList;

public class FindOrderModel extends BaseServerModel {

    /**
     * 获取抽屉列表
     */
    public void getDrawList(IModel.AsyncCallBack<BaseResponse<ArrayList<DrawBean>>> call) {
        sendRequest(httpService.getDrawList(), call);
    }

    /**
     * 一键领取奖励
     */
    public void receiveAllAwards(IModel.AsyncCallBack<BaseResponse> call) {
        sendRequest(httpService.receiveAllAwards(), call);
    }

    /**
     * 根据取货码查单
     */
    public void queryOrderByCode(String code, IModel.AsyncCallBack<BaseResponse> call) {
        sendRequest(httpService.queryOrderByCode(code), call);
    }

    /**
     * 查询淘宝单号
     */
    public void queryTaobaoOrder(String body, IModel.AsyncCallBack<BaseResponse<TaobaoOrderBean>> call){
        // The body string is forwarded unchanged. This is the only lookup here whose callback
        // carries TaobaoOrderBean; receiveAllAwards and queryOrderByCode use a raw BaseResponse.
        sendRequest(httpService.queryTaobaoOrder(body), call);
    }

}
