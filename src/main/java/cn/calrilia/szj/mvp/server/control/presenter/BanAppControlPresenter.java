/*
 * Presenter for the app-ban list screen: it loads the ban entries for a node and removes several
 * limits at once by their ids. The model is created in onViewAttached, and both requests use it,
 * so the view must be attached before they are made. Results go to showData, showError or
 * onLimitRemoveResult, and each callback checks the view before calling it.
 */
package cn.calrilia.szj.mvp.server.control.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.control.AppBanListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.control.contract.BanAppControlContract;
import cn.calrilia.szj.mvp.server.control.model.BanAppControlModel;
import cn.calrilia.szj.util.Check;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class BanAppControlPresenter extends BasePresenter<BanAppControlContract.View, BanAppControlContract.Model>
        implements BanAppControlContract.Presenter {

    @Override
    public void onViewAttached() {
        // The only place model is set; loadAppBanList and removeAppLimits use it without a check.
        model = new BanAppControlModel();
    }

    @Override
    public void loadAppBanList(String nodeId) {
        model.fetchAppBanList(nodeId, new IModel.AsyncCallBack<BaseResponse<ArrayList<AppBanListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<AppBanListBean>> response) {
                // The list reaches showData only when Check.isSuccess accepts the response.
                if (Check.isSuccess(response, view)) {
                    view.showData(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                if (view != null) {
                    view.showError(response, error, code);
                }
            }
        });
    }

    @Override
    public void removeAppLimits(ArrayList<Integer> ids, String nodeId) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        // Each Integer is unboxed into the JSON array, so a null element throws
        // NullPointerException; an empty list sends an empty "limitIds" array.
        for (int i : ids) {
            array.add(i);
        }
        json.put("limitIds", array);
        json.put("nodeId", nodeId);
        model.removeAppLimits(json, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Any response delivered to onSuccess is reported as 0; the response body is not
                // inspected here, unlike the other callbacks, which use Check.isSuccess.
                if (view != null) {
                    view.onLimitRemoveResult(0);
                }
            }

            @Override
            public void onError(BaseResponse response, String error, int code) {
                if (view != null) {
                    view.onLimitRemoveResult(1);
                }
            }
        });

    }
}
