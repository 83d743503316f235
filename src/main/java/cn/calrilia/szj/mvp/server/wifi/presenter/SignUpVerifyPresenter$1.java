/*
 * Handles the reply to the verification-code request, passing its data to the view's
 * onVerifyCodeSent only when Check.isSuccess accepts the response for the view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;

class SignUpVerifyPresenter$1
        extends BasePresenter<SignUpVerifyContract.View, SignUpVerifyContract.Model>.BaseAsyncCallback<BaseResponse<String>> {
    /**
     * Kept so the callback reads the presenter's view field when the reply arrives, not when the
     * request was made.
     */
    final SignUpVerifyPresenter presenter;

    SignUpVerifyPresenter$1(SignUpVerifyPresenter presenter) {
        // Qualified super call binds this inner callback type to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> data) {
        // Logging comes before the check, so rejected responses are logged too.
        Tog.debug("(SignUpVerifyPresenter.java:37) ->" + data.toString());
        if (Check.isSuccess(data, presenter.view)) {
            presenter.view.onVerifyCodeSent(data.getData());
        }
    }
}
