/*
 * Binds a mobile number (type 1, with its SMS code) or WeChat (type 2) to the signed-in account.
 * Only the given fields go into the request body. After a successful mobile bind the stored user
 * gets the new number, the forced-binding state of LifeOneKeyLoginManager is cleared and the
 * binding screens of the "account.sign_in_up" group close; the view gets the server message.
 */
package cn.calrilia.szj.mvp.server.account.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.server.account.contract.AccountContract;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.ActivityStackUtils;

public class BindWxOrMobilePresenter extends BasePresenter<AccountContract.BindView, AccountContract.Model>
        implements AccountContract.BindPresenter {

    @Override
    public void onViewAttached() {
        model = new AccountModel();
    }

    @Override
    public void bindAccount(String unionId, String mobile, String nickName, String headImgUrl, String openId,
                            String vcode, int type, String sex) {
        ArrayMap<String, Object> params = getParamsMap();
        putIfPresent(params, "unionId", unionId);
        putIfPresent(params, "mobile", mobile);
        putIfPresent(params, "nickName", nickName);
        putIfPresent(params, "headImgUrl", headImgUrl);
        putIfPresent(params, "openId", openId);
        putIfPresent(params, "vcode", vcode);
        putIfPresent(params, "sex", sex);
        params.put("type", type);
        model.bindWxOrMobile(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (type == 1 && mobile != null) {
                    ServerUserInfo userInfo = MyApplication.getInstance().getServerUserInfo();
                    if (userInfo != null) {
                        userInfo.setMobile(mobile);
                        MyApplication.getInstance().setServerUserInfo(userInfo);
                    }
                }
                if (type == 1) {
                    LifeOneKeyLoginManager.getInstance().reset();
                }
                if (view != null) {
                    view.showData(response.getMsg());
                }
                if (type == 1) {
                    ActivityStackUtils.finishActivities("account.sign_in_up");
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                if (view != null) {
                    view.showError(response, msg, code);
                }
            }
        });
    }

    private static void putIfPresent(ArrayMap<String, Object> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
