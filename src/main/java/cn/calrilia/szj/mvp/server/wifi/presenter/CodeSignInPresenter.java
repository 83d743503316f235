/*
 * Runs the code-based sign-in flow for CodeSignInContract.View: it sends a sign-in code,
 * optionally checks it, and signs in with the phone number and code. The cover image loads
 * separately. Request bodies are built from getParamsMap through toRequestBody, except for
 * verifyCode, which gives the raw strings to the model. Each callback checks that the view is
 * still attached, because responses arrive after the call returns.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.os.Build;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.server.wifi.contract.CodeSignInContract;
import cn.calrilia.szj.mvp.server.wifi.model.CodeSignInServerModel;
import cn.calrilia.szj.util.Check;

public class CodeSignInPresenter extends BasePresenter<CodeSignInContract.View, CodeSignInContract.Model> implements CodeSignInContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new CodeSignInServerModel();
    }

    @Override
    public void sendSignInCode(String mobile) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("mobile", mobile);
        // The type is fixed at 1 for this request, and the server receives it together with the
        // phone number.
        params.put("type", 1);
        model.sendSignInCode(toRequestBody(params), new BaseAsyncCallback<BaseResponse<String>>() {

            @Override
            public void onSuccess(BaseResponse<String> o) {
                if (Check.isValid(o, view)) {
                    view.onCodeSent(o.getData());
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                // The default error handling runs first, then the view gets the error response,
                // message and code to show.
                super.onError(object, error, code);
                if (view != null) {
                    view.showError(object, error, code);
                }
            }
        });
    }

    @Override
    public void loadUserCover() {
        model.getUserCover(new BaseAsyncCallback<BaseResponse<SUserCover>>() {

            @Override
            public void onSuccess(BaseResponse<SUserCover> o) {
                if (Check.isValid(o, view)) {
                    view.showUserCover(o.getData());
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                // A cover failure goes only to onUserCoverFailed, with no default handling, so it
                // never triggers showError.
                if (view != null) {
                    view.onUserCoverFailed(object);
                }
            }
        });
    }

    @Override
    public void signIn(String mobile, String vcode) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("mobile", mobile);
        params.put("vcode", vcode);
        params.put("devToken", MyApplication.getInstance().getDeviceToken());
        params.put("devType", 2);
        // The device OS text is the model and release joined by a space; for example, model "X"
        // and release "13" gives "X 13".
        params.put("devOs", String.format("%s %s", Build.MODEL, Build.VERSION.RELEASE));
        params.put("inviteCode",MyApplication.getInstance().getPushTitle());
        model.signIn(toRequestBody(params), new BaseAsyncCallback<BaseResponse<ServerUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ServerUserInfo> baseResponse) {
                // Unlike the other success paths, this one skips Check.isValid and only checks
                // that the view is present before passing on the user info.
                if (view != null) {
                    view.onSignInSuccess(baseResponse.getData());
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                if (view != null) {
                    view.onSignInFailed(object);
                }
            }
        });

    }

    @Override
    public void verifyCode(String mobile, String vcode) {
        // The phone number and code are passed as plain strings. On success the whole response
        // goes to the view; on failure the default handling runs and then showError.
        model.verifyCode(mobile, vcode, new BaseAsyncCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (Check.isValid(baseResponse, view)) {
                    view.onCodeVerified(baseResponse);
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                super.onError(object, error, code);
                if (view != null) {
                    view.showError(object, error, code);
                }
            }
        });


    }
}
