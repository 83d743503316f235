/*
 * Reports the Wi-Fi change result. Success passes the whole reply to onDataLoaded, and failure runs
 * the base onError and then showError; each view call is skipped when the view is null.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.local.contract.ModifyWifiInfoContract;

class ModifyWifiInfoPresenter$1 extends BasePresenter<ModifyWifiInfoContract.View, ModifyWifiInfoContract.Model>.BaseAsyncCallback<BaseResponse> {
    final ModifyWifiInfoPresenter this$0;

    ModifyWifiInfoPresenter$1(ModifyWifiInfoPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if(this.this$0.view != null) {
            this.this$0.view.onDataLoaded(response);
        }

    }

    @Override
    public void onError(BaseResponse response, String errorMessage, int errorCode) {
        // The base handling runs first and does not depend on the view, so it still happens after
        // the screen is gone.
        super.onError(response, errorMessage, errorCode);
        if(this.this$0.view != null) {
            this.this$0.view.showError(response, errorMessage, errorCode);
        }

    }
}
