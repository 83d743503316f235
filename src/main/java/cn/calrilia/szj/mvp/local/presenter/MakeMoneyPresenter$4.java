/*
 * Hands the award result to showAward when Check.isValid accepts the response and the view. There
 * is no onError override, so failures use the base callback's handling.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$4 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<IntegralAwardBean>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$4(MakeMoneyPresenter this$0) {
        // Binds this inner BaseAsyncCallback to the given presenter instance.
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<IntegralAwardBean> response) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showAward(response.getData());
        }

    }
}
