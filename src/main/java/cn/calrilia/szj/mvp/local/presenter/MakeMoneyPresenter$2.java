/*
 * Reports the sign-in check. onSignInSuccess is called only when Check.isValid passes and the
 * returned Boolean is true. Errors go to showError under the same validity check.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$2 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<Boolean>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$2(MakeMoneyPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<Boolean> response) {
        // A false or null value shows nothing at all.
        if(Check.isValid(response, this.this$0.view) && Boolean.TRUE.equals(response.getData())) {
            this.this$0.view.onSignInSuccess();
        }

    }

    @Override
    public void onError(BaseResponse response, String errorMessage, int errorCode) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showError(response, errorMessage, errorCode);
        }

    }
}
