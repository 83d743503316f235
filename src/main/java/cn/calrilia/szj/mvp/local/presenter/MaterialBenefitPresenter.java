/*
 * Requests one page of benefit items from MaterialBenefitModel, which is created in
 * onViewAttached, and hands the reply to BenefitPageCallback.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.mvp.local.contract.MaterialBenefitContract;
import cn.calrilia.szj.mvp.local.model.MaterialBenefitModel;

public class MaterialBenefitPresenter extends BasePresenter<MaterialBenefitContract.View, MaterialBenefitContract.Model> implements MaterialBenefitContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new MaterialBenefitModel();
    }

    @Override
    public void loadPage(int page) {
        ArrayMap<String,Object> params = getParamsMap();
        // Only the page number changes between calls, while size 10 and searchType 5 are sent
        // every time. For example, loadPage(3) sends page 3, size 10 and searchType 5.
        params.put("page", page);
        params.put("size", 10);
        params.put("searchType", 5);
        model.fetchBenefitPage(toRequestBody(params), new BenefitPageCallback(this));
    }

    /**
     * Shows the returned page on the view if one is attached. The view is read through presenter when the
     * reply arrives, so if it is null at that moment the page is dropped.
     */
    private static class BenefitPageCallback extends BasePresenter<MaterialBenefitContract.View, MaterialBenefitContract.Model>.BaseAsyncCallback<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> {
        final MaterialBenefitPresenter presenter;

        BenefitPageCallback(MaterialBenefitPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(BaseResponse<PageInfoBean<SkuSortMoreItemsBean>> response) {
            if(this.presenter.view != null) {
                this.presenter.view.showPage(response.getData());
            }

        }
    }
}
