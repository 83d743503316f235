/*
 * Signs a user in with phone number and password, and loads the user cover. Both requests go
 * through the model created in onViewAttached, and results reach the view only when Check.isValid
 * accepts the response and view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.app.Activity;
import android.os.Build;
import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.server.wifi.contract.PwdSignInContract;
import cn.calrilia.szj.mvp.server.wifi.model.PwdSignInServerModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.SecurityUtils;

public class PwdSignInPresenter extends BasePresenter<PwdSignInContract.View, PwdSignInContract.Model> implements PwdSignInContract.Presenter {

    @Override
    public void signIn(String phoneNumber, String password) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("mobile",phoneNumber);
        // Only the md5 digest from SecurityUtils is sent, never the typed password.
        params.put("password", SecurityUtils.md5(password));
        params.put("devToken",MyApplication.getInstance().getDeviceToken());
        params.put("devType",2);
        // The device description is the model and the release joined by one space, e.g. model X1
        // with release 12 gives "X1 12".
        params.put("devOs", String.format("%s %s",Build.MODEL,Build.VERSION.RELEASE));

        model.signIn(toRequestBody(params), new BaseAsyncCallback<BaseResponse<ServerUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ServerUserInfo> resp) {
                if (Check.isValid(resp,view)) {
                    view.onSignInSuccess(resp.getData());
                }
            }

            @Override
            public void onError(BaseResponse server_resp, String err_msg, int code) {
                // The base error handling runs first; a centred toast with the server's message is
                // shown only when the view is an Activity, so other view types get no toast.
                super.onError(server_resp, err_msg, code);
                if (view instanceof Activity) {
                    new CenterToast().show(err_msg);
                }
            }
        });
    }

    @Override
    public void loadUserCover() {
        model.getUserCover(new BaseAsyncCallback<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> resp) {
                if (Check.isValid(resp,view)) {
                    view.showUserCover(resp.getData());
                }
            }
        });
    }

    @Override
    public void onViewAttached() {
        model =new PwdSignInServerModel();
    }
}
