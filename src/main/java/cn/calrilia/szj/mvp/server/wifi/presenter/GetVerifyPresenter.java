/*
 * Asks the server to send a verification code to a mobile number and shows the string data from
 * the reply.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.GetVerifyContract;
import cn.calrilia.szj.mvp.server.wifi.model.GetVerifyServerModel;
import cn.calrilia.szj.util.Check;

public class GetVerifyPresenter extends BasePresenter<GetVerifyContract.View, GetVerifyContract.Model>
        implements GetVerifyContract.Presenter {


    @Override
    public void onViewAttached() {
        model = new GetVerifyServerModel();
    }

    @Override
    public void requestVerifyCode(int type, String mobile) {
        ArrayMap<String, Object> params = getParamsMap();
        // The caller chooses type, and it is sent unchanged as an int beside the mobile number.
        params.put("type", type);
        params.put("mobile", mobile);
        model.sendVerifyCode(toRequestBody(params), new BaseAsyncCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (Check.isValid(response, view)) {
                    // The string payload is shown only when Check.isValid accepts both the reply
                    // and the view.
                    view.showData(response.getData());
                }
            }
        });
    }
}
