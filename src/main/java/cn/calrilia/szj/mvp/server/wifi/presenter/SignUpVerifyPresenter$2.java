/*
 * Handles the sign-up reply, handing the returned ServerUserInfo to the view's onSignUpSuccess
 * only when Check.isSuccess accepts the response for the view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;
import cn.calrilia.szj.util.Check;

class SignUpVerifyPresenter$2
        extends BasePresenter<SignUpVerifyContract.View, SignUpVerifyContract.Model>.BaseAsyncCallback<BaseResponse<ServerUserInfo>> {
    final SignUpVerifyPresenter presenter;

    SignUpVerifyPresenter$2(SignUpVerifyPresenter presenter) {
        // Qualified super call ties the inherited callback to this presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<ServerUserInfo> data) {
        // Unlike the code-request callback, nothing is logged before this check.
        if (Check.isSuccess(data, presenter.view)) {
            presenter.view.onSignUpSuccess(data.getData());
        }
    }
}
