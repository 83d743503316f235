/*
 * Requests one page of benefit items from the server. The caller's body goes unchanged to
 * getBenefitPage, and the PageInfoBean of SkuSortMoreItemsBean comes back through sendRequest, the
 * same shape CarefulTicketModel uses.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.MaterialBenefitContract;

import okhttp3.RequestBody;

public class MaterialBenefitModel extends BaseServerModel implements MaterialBenefitContract.Model {


    @Override
    public void fetchBenefitPage(RequestBody requestBody, IModel.AsyncCallBack<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> callBack) {
        sendRequest(httpService.getBenefitPage(requestBody), callBack);
    }
}
