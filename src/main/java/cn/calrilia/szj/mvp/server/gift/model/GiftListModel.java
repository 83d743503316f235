/*
 * Model that sends the gift list request: the caller's prepared body goes to the HTTP service's
 * gift list call, and sendRequest from the base server model runs it and delivers the result to
 * the callback.
 */
package cn.calrilia.szj.mvp.server.gift.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gift.contract.GiftListContract;

import okhttp3.RequestBody;

public class GiftListModel extends BaseServerModel implements GiftListContract.Model {
    @Override
    public void requestGifts(RequestBody params, IModel.AsyncCallBack<BaseResponse<BasePageBean<GiftExchangeBean>>> callBack) {
        sendRequest(httpService.queryGiftList(params), callBack);
    }
}
