/*
 * Requests one page of coupon items from CarefulTicketModel, created in onViewAttached, with page
 * size 10, and hands the page to the view's showPage (a null page too, which the view ignores).
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.mvp.local.contract.CarefulTicketContract;
import cn.calrilia.szj.mvp.local.model.CarefulTicketModel;

public class CarefulTicketPresenter extends BasePresenter<CarefulTicketContract.View, CarefulTicketContract.Model>
        implements CarefulTicketContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new CarefulTicketModel();
    }

    @Override
    public void loadPage(int pageId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("page", pageId);
        params.put("size", 10);
        model.fetchPageInfo(toRequestBody(params), new BaseAsyncCallback<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>>() {
            @Override
            public void onSuccess(BaseResponse<PageInfoBean<SkuSortMoreItemsBean>> response) {
                if (view != null) {
                    view.showPage(response.getData());
                }
            }
        });
    }
}
