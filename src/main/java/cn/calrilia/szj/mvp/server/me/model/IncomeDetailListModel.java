/*
 * Implements the income list model by passing the caller-built RequestBody straight to
 * httpService.getIncomeDetails, then handing that call and the callback to the inherited
 * sendRequest. Paging and filtering live only in that body.
 */
package cn.calrilia.szj.mvp.server.me.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.me.IncomeDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailListContract;

import okhttp3.RequestBody;

public class IncomeDetailListModel extends BaseServerModel implements IncomeDetailListContract.Model{
    @Override
    public void loadIncomeDetails(RequestBody body, IModel.AsyncCallBack<BaseResponse<BasePageBean<IncomeDetailBean>>> back) {
        sendRequest(httpService.getIncomeDetails(body),back);
    }
}
