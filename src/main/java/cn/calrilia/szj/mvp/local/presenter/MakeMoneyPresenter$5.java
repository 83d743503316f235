/*
 * Used for the sign-in request. A reply typed as SevenDaysBean is passed to showSevenDays once
 * Check.isValid accepts it with the view, and errors keep the base callback's handling.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SevenDaysBean;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;
import cn.calrilia.szj.util.Check;

class MakeMoneyPresenter$5 extends BasePresenter<MakeMoneyContract.View, MakeMoneyContract.Model>.BaseAsyncCallback<BaseResponse<SevenDaysBean>> {
   final MakeMoneyPresenter this$0;

   MakeMoneyPresenter$5(MakeMoneyPresenter this$0) {
      this$0.super();
      this.this$0 = this$0;
   }

   @Override
   public void onSuccess(BaseResponse<SevenDaysBean> response) {
      if(Check.isValid(response, this.this$0.view)) {
         this.this$0.view.showSevenDays(response.getData());
      }

   }
}
