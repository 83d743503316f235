/*
 * Passes the rule data from a successful fetch straight to showRule with no Check.isValid or view
 * test first. Errors keep the base callback's handling.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;

class MakeMoneyPresenter$7 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<RuleBean>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$7(MakeMoneyPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<RuleBean> response) {
        this.this$0.view.showRule(response.getData());
    }
}
