/*
 * Answers the eligibility check by calling showEligibility on any success. It ignores the reply's
 * contents and runs no checks before the call.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;

class MakeMoneyPresenter$6 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$6(MakeMoneyPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        this.this$0.view.showEligibility();
    }
}
