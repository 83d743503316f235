/*
 * Reads and edits the user's profile and fetches the QiNiu token, each through one request on a
 * ModifyUserInfoModel created when the view attaches. loadQiNiuToken and updateUserInfo are
 * independent calls, and the presenter keeps no state between them. Any ordering between them is
 * therefore left to the view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.QiNiuUserBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.server.wifi.contract.ModifyUserInfoContract;
import cn.calrilia.szj.mvp.server.wifi.model.ModifyUserInfoModel;
import cn.calrilia.szj.util.Check;

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoContract.View, ModifyUserInfoContract.Model> implements ModifyUserInfoContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new ModifyUserInfoModel();
    }

    @Override
    public void loadUserInfo() {
        model.getUserInfo(new BaseAsyncCallback<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> data) {
                if (Check.isValid(data, view)) {
                    view.showData(data.getData());
                }
            }
        });
    }

    @Override
    public void updateUserInfo(String name, String iconPath) {
        ArrayMap<String, Object> params = getParamsMap();
        // Empty fields are left out of the request, so passing only a name sends just nickName.
        // With both fields empty, the body holds only what getParamsMap starts with.
        if (Check.isNotEmpty(name)) {
            params.put("nickName", name);
        }
        if (Check.isNotEmpty(iconPath)) {
            params.put("avatar", iconPath);
        }
        // Only success reaches this view; errors are left to BaseAsyncCallback.
        model.updateUserInfo(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showUpdateSuccess();
                }
            }
        });
    }

    @Override
    public void loadQiNiuToken() {
        model.getQiNiuToken(new BaseAsyncCallback<BaseResponse<QiNiuUserBean>>() {
            @Override
            public void onSuccess(BaseResponse<QiNiuUserBean> data) {
                // The token bean reaches the view only when Check.isValid accepts the
                // response.
                if (Check.isValid(data, view)) {
                    view.showQiNiuToken(data.getData());
                }
            }
        });
    }
}
