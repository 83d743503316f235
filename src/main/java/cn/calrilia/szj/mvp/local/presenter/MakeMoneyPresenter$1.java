/*
 * Delivers the make-money result. On success the data goes to showMakeMoney, and on error the
 * reply, message and code go to showError. Each call happens only when Check.isValid accepts the
 * response together with the presenter's current view.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MakeMoneyBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$1 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<MakeMoneyBean>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$1(MakeMoneyPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<MakeMoneyBean> response) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showMakeMoney(response.getData());
        }

    }

    /**
     * This override does not call super.onError, so the base callback's own error handling never
     * runs for this request.
     */
    @Override
    public void onError(BaseResponse response, String errorMessage, int errorCode) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showError(response, errorMessage, errorCode);
        }

    }
}
