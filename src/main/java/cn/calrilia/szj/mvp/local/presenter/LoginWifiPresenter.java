/*
 * Sends a user name and password to the model as a request body and hands the reply to
 * LoginWifiPresenter$1. onViewAttached must run first, because login uses the model that it
 * creates.
 */
package cn.calrilia.szj.mvp.local.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.mvp.local.contract.LoginWifiContract;
import cn.calrilia.szj.mvp.local.model.LoginWifiModel;

public class LoginWifiPresenter extends BasePresenter<LoginWifiContract.View, LoginWifiContract.Model> implements LoginWifiContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new LoginWifiModel();
    }

    @Override
    public void login(String user, String passwd) {
        ArrayMap<String,Object> params = getParamsMap();
        params.put("name", user);
        params.put("passwd", passwd);
        model.submitLogin(toRequestBody(params), new LoginWifiPresenter$1(this));
    }
}
