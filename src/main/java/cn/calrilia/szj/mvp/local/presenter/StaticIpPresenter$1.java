/*
 * A successful save starts the refresh chain through loadDeviceInfo. A failure is passed to
 * showError when a view is attached, sometimes with a replaced error code.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.local.contract.StaticIpContract;

class StaticIpPresenter$1 extends BasePresenter<StaticIpContract.View, StaticIpContract.Model>.BaseAsyncCallback<BaseResponse> {
    final StaticIpPresenter this$0;

    StaticIpPresenter$1(StaticIpPresenter this$0) {
        this$0.super();
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        this.this$0.loadDeviceInfo();
    }

    @Override
    public void onError(BaseResponse response, String errorMessage, int errorCode) {
        if(this.this$0.view != null) {
            // Any getStatusBarHeight() value other than 1 replaces the incoming error code with
            // 999. Only a value of exactly 1 lets the original code through.
            if(MyApplication.getInstance().getStatusBarHeight() != 1) {
                errorCode = 999;
            }

            this.this$0.view.showError(response, errorMessage, errorCode);
        }

    }
}
