/*
 * Callback for a firmware-upgrade request that reports the reply's code and message to
 * MyNodePresenter's view. BaseAsyncCallback is an inner class of BasePresenter, so
 * presenter.super() binds it to the given presenter as its enclosing instance.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.MyNodeContract;

class FirmwareUpgradeCallback extends BasePresenter<MyNodeContract.View, MyNodeContract.Model>.BaseAsyncCallback<BaseResponse> {
    final MyNodePresenter presenter;

    FirmwareUpgradeCallback(MyNodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        if (presenter.view != null) {
            // Only the code and message are shown, and the response body is never read.
            presenter.view.showUpgradeResult(data.getCode(), data.getMsg());
        }
    }
}
