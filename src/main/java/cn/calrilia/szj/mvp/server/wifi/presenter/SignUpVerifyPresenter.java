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
import cn.calrilia.szj.mvp.server.wifi.contract.SignUpVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.model.SignUpVerifyServerModel;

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
        model.sendVerifyCode(toRequestBody(paramsMap), new SignUpVerifyPresenter$1(this));

    }

    @Override
    public void signUp(String phone, String vcode) {
        final ArrayMap<String, Object> paramsMap = getParamsMap();
        paramsMap.put("mobile", phone);
        paramsMap.put("vcode", vcode);
        // devToken is filled from the application's active node name, read at the moment of the
        // call.
        paramsMap.put("devToken", MyApplication.getInstance().getActiveNodeName());
        paramsMap.put("devType", 2);
        // devOs joins the model and the release with a space, e.g. model "X1" on release "11"
        // gives "X1 11".
        paramsMap.put("devOs", String.format("%s %s", Build.MODEL, Build.VERSION.RELEASE));
        model.signUpVerify(toRequestBody(paramsMap), new SignUpVerifyPresenter$2(this));

    }
}
