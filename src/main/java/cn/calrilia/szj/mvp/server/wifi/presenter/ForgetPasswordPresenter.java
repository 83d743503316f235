/*
 * Resets an account password from a mobile number and verification code, then passes the server's
 * reply straight to the view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.ForgetPasswordContract;
import cn.calrilia.szj.mvp.server.wifi.model.ForgetPasswordServerModel;
import cn.calrilia.szj.util.SecurityUtils;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View, ForgetPasswordContract.Model>
        implements ForgetPasswordContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new ForgetPasswordServerModel();
    }

    @Override
    public void resetPassword(String mobile, String verifyCode, String password) {
        // Only the password passes through SecurityUtils.md5, and the model takes it before
        // verifyCode, the reverse of this method's own parameter order.
        model.requestResetPassword(mobile, SecurityUtils.md5(password), verifyCode, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.onPasswordReset(response);
                }
            }
        });
    }
}
