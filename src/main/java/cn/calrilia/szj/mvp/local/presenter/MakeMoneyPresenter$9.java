/*
 * Delivers one page of gift-exchange items to showGiftExchange, guarded by Check.isValid. The page
 * matches the type, pageNo and pageSize that loadGiftExchange sent, and failures keep the base
 * callback's onError.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$9 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<BasePageBean<GiftExchangeBean>>> {
    final MakeMoneyPresenter this$0;

    MakeMoneyPresenter$9(MakeMoneyPresenter this$0) {
        // The qualified super call binds this inner callback to the presenter passed in.
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse<BasePageBean<GiftExchangeBean>> response) {
        if(Check.isValid(response, this.this$0.view)) {
            this.this$0.view.showGiftExchange(response.getData());
        }

    }
}
