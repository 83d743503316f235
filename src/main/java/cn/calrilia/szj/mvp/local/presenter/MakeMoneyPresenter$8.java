/*
 * Delivers one page of exchange records, a BasePageBean of GiftExchangeBean, to
 * showExchangeRecords when Check.isValid accepts the response and the view. It shares its reply
 * type with MakeMoneyPresenter$9 but feeds a different view method.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$8 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<BasePageBean<GiftExchangeBean>>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$8(MakeMoneyPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<BasePageBean<GiftExchangeBean>> response) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showExchangeRecords(response.getData());
        }

    }
}
