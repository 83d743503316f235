/*
 * Passes the notice strings from a successful fetch to showNotices, but only when Check.isValid
 * accepts the response and the view. Errors fall to the base callback's onError, because none is
 * overridden here.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;

class MakeMoneyPresenter$10 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<ArrayList<String>>> {
    /**
     * Holds the presenter, whose view is read when the reply arrives, not when the callback is
     * created.
     */
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$10(MakeMoneyPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<ArrayList<String>> response) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showNotices(response.getData());
        }

    }
}
