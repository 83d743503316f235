/*
 * Handles changing the account's mobile number: sending codes, checking a code and binding the
 * number, all through a ModifyUserMobileModel created when the view attaches. The two send methods
 * build the same body and differ only in the type value (2 or 5) and the model method they call.
 * verifyMobileCode and bindMobile pass phone and code straight to the model without a params map.
 * Each outcome maps to its own view method, and no state is kept between steps, so the view sets
 * the order of send, verify and bind.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserMobileContract;
import cn.calrilia.szj.mvp.server.wifi.model.ModifyUserMobileModel;
import cn.calrilia.szj.util.Check;

public class ModifyUserMobilePresenter extends BasePresenter<ModifyUserMobileContract.View, ModifyUserMobileContract.Model> implements ModifyUserMobileContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new ModifyUserMobileModel();
    }

    @Override
    public void sendMobileCode(String phone) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("mobile", phone);
        // Type 2 is what sets this request apart from sendVerifyCode, which sends 5 to a different
        // model method.
        params.put("type", 2);
        model.requestMobileCode(toRequestBody(params), new BaseAsyncCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (Check.isValid(data, view)) {
                    // The string payload from the reply is passed on as is.
                    view.showSentCode(data.getData());
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                if (view != null) {
                    // The raw response, message and code all go to the view, guarded only by a
                    // null check on view.
                    view.showError(data, msg, errorCode);
                }
            }
        });
    }

    @Override
    public void sendVerifyCode(String phone) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("mobile", phone);
        params.put("type", 5);
        // There is no error override here: a failed send reaches showError through the default
        // handling.
        model.requestVerifyCode(toRequestBody(params), new BaseAsyncCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                if (Check.isValid(data, view)) {
                    view.showSentCode(data.getData());
                }
            }
        });

    }

    @Override
    public void verifyMobileCode(String phone, String code) {
        model.verifyMobileCode(phone, code, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showVerifyPassed();
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                if (view != null) {
                    // This failure passes the response object, whereas bindMobile's failure passes
                    // only the message string.
                    view.showVerifyError(data);
                }
            }
        });
    }

    @Override
    public void bindMobile(String phone, String code) {
        model.bindMobile(phone, code, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showBindSuccess();
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                if (view != null) {
                    view.showBindError(msg);
                }
            }
        });
    }
}
