/*
 * Drives the server sign-up screen in two steps. First, sendVerifyCode asks the model to send a
 * code to a mobile number; then signUp submits that number, the code and details about the device.
 * Both steps build a map from getParamsMap, turn it into a body with toRequestBody, and pass the
 * response to a callback class that forwards it to the view. The model is only created in
 * onViewAttached, so both requests depend on the view having been attached first.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.os.Build;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.model.SignUpVerifyServerModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;

/**
 * 服务器注册页面-->Presenter
 */

public class SignUpVerifyPresenter extends BasePresenter<SignUpVerifyContract.View, SignUpVerifyContract.Model> implements SignUpVerifyContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new SignUpVerifyServerModel();
    }

    @Override
    public void sendVerifyCode(String mobileNumber) {
        final ArrayMap<String, Object> paramsMap = getParamsMap();
        paramsMap.put("mobile", mobileNumber);
        paramsMap.put("type",1);
        model.sendVerifyCode(toRequestBody(paramsMap), new VerifyCodeCallback(this));

    }

    @Override
    public void signUp(String phone, String vcode) {
        final ArrayMap<String, Object> paramsMap = getParamsMap();
        paramsMap.put("mobile", phone);
        paramsMap.put("vcode", vcode);
        paramsMap.put("devToken", MyApplication.getInstance().getDeviceToken());
        paramsMap.put("devType", 2);
        // devOs joins the model and the release with a space, e.g. model "X1" on release "11"
        // gives "X1 11".
        paramsMap.put("devOs", String.format("%s %s", Build.MODEL, Build.VERSION.RELEASE));
        model.signUpVerify(toRequestBody(paramsMap), new SignUpCallback(this));

    }

    /**
     * Handles the reply to the verification-code request, passing its data to the view's
     * onVerifyCodeSent only when Check.isSuccess accepts the response for the view.
     */
    private static class VerifyCodeCallback
            extends BasePresenter<SignUpVerifyContract.View, SignUpVerifyContract.Model>.BaseAsyncCallback<BaseResponse<String>> {
        /**
         * Kept so the callback reads the presenter's view field when the reply arrives, not when the
         * request was made.
         */
        final SignUpVerifyPresenter presenter;

        VerifyCodeCallback(SignUpVerifyPresenter presenter) {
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

    /**
     * Handles the sign-up reply, handing the returned ServerUserInfo to the view's onSignUpSuccess
     * only when Check.isSuccess accepts the response for the view.
     */
    private static class SignUpCallback
            extends BasePresenter<SignUpVerifyContract.View, SignUpVerifyContract.Model>.BaseAsyncCallback<BaseResponse<ServerUserInfo>> {
        final SignUpVerifyPresenter presenter;

        SignUpCallback(SignUpVerifyPresenter presenter) {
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
}
