/*
 * Requests one page of ticket items from the server. The caller's request body is forwarded
 * unchanged to getTicketPage, and the PageInfoBean of SkuSortMoreItemsBean comes back through the
 * callback passed to sendRequest.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.CarefulTicketContract;

import okhttp3.RequestBody;

public class CarefulTicketModel extends BaseServerModel implements CarefulTicketContract.Model {


    @Override
    public void fetchPageInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> callBack) {
        sendRequest(httpService.getTicketPage(body), callBack);
    }
}
