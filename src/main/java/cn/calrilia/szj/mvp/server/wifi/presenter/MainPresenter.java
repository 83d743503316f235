/*
 * Drives the main screen: each public method sends one asynchronous request through the MainModel
 * created when the view attaches. An anonymous callback then turns the reply into a single view
 * call. Requests share only the model and view fields inherited from BasePresenter, so they are
 * independent and may complete in any order. A reply reaches the view only after
 * Check.isValid accepts it together with the view, or after an explicit null check on view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.LevelUpBean;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MainContract;
import cn.calrilia.szj.mvp.server.wifi.model.MainModel;
import cn.calrilia.szj.util.Check;

public class MainPresenter extends BasePresenter<MainContract.View, MainContract.Model> implements MainContract.Presenter {
    @Override
    public void onViewAttached() {
        // The model exists only from this point on, and every request method calls through model,
        // so they depend on this having run first.
        model = new MainModel();
    }

    @Override
    public void checkUserPopUps() {
        // The boolean payload decides the outcome: showState runs only when it is true, and a
        // false result or a failed request leaves the view unchanged.
        model.getUserPopUps(new IModel.AsyncCallBack<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> data) {
                if (Check.isValid(data, view)) {
                    if (Boolean.TRUE.equals(data.getData())) {
                        view.showState();
                    }
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {

            }
        });
    }

    @Override
    public void bindInviteCode(String code) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("inviteCode", code);
        // Unlike the other requests here, this one uses BaseAsyncCallback, and both outcomes reach
        // the view as a code: 0 for success, 1 for any error.
        model.bindInviteCode(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showBindResult(0);
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                // The inherited error handling runs first, and only then is the failure code
                // reported.
                super.onError(data, msg, errorCode);
                if (view != null) {
                    view.showBindResult(1);
                }
            }
        });
    }

    @Override
    public void loadFamilyHome() {
        model.getFamilyHome(new IModel.AsyncCallBack<BaseResponse<FamilyHomeBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> data) {
                if (Check.isValid(data, view)) {
                    view.showFamilyHome(data.getData());
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                // An error is shown only when Check.isValid accepts the error response, so a
                // failure whose response it rejects shows nothing.
                if (Check.isValid(data, view)) {
                    view.showFamilyHomeError();
                }
            }
        });
    }


    @Override
    public void checkVersion(int versionId) {
        // The version number is sent as its decimal string next to the fixed first argument 1, so
        // versionId 12 is sent as "12".
        model.checkVersion(1, versionId + "", new IModel.AsyncCallBack<BaseResponse<VersionBean>>() {
            @Override
            public void onSuccess(BaseResponse<VersionBean> data) {
                if (Check.isValid(data, view)) {
                    view.showVersion(data.getData());
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {

            }
        });
    }

    @Override
    public void loadLevelUp() {
        model.getLevelUp(new IModel.AsyncCallBack<BaseResponse<LevelUpBean>>() {
            @Override
            public void onSuccess(BaseResponse<LevelUpBean> data) {
                // Besides the usual check, a null payload is skipped, so showLevelUp never
                // receives null.
                if (Check.isValid(data, view) && data.getData() != null) {
                    view.showLevelUp(data.getData());
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {

            }
        });
    }
}
