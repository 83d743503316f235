/*
 * Receives the integral result and passes the IntegralBean to showIntegral when Check.isValid
 * accepts the response together with the current view. Failures keep the base callback's onError.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.IntegralBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$3 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<IntegralBean>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$3(MakeMoneyPresenter this$0) {
        // The qualified super call is needed because BaseAsyncCallback is an inner class of
        // BasePresenter, which ties this callback to the presenter that made it.
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<IntegralBean> response) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showIntegral(response.getData());
        }

    }
}
