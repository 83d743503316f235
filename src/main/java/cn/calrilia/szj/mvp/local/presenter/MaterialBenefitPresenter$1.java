/*
 * Shows the returned page on the view if one is attached. The view is read through this$0 when the
 * reply arrives, so if it is null at that moment the page is dropped.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.mvp.local.contract.MaterialBenefitContract;

class MaterialBenefitPresenter$1 extends BasePresenter<MaterialBenefitContract.View, MaterialBenefitContract.Model>.BaseAsyncCallback<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> {
    final MaterialBenefitPresenter this$0;

    MaterialBenefitPresenter$1(MaterialBenefitPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<PageInfoBean<SkuSortMoreItemsBean>> response) {
        if(this.this$0.view != null) {
            this.this$0.view.showPage(response.getData());
        }

    }
}
