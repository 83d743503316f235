/*
 * Drives the new bind-home screen. It creates its model when the view attaches, builds parameter
 * maps into request bodies, starts each request and routes every callback outcome to the view.
 * Callbacks may arrive after the view is gone, so each one checks view, directly or through
 * Check.isValid, before using it. Within this class, model is assigned only in onViewAttached.
 */
package cn.calrilia.szj.mvp.server.home.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.server.home.contract.BindHomeNewContract;
import cn.calrilia.szj.mvp.server.home.model.BindHomeNewModel;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;

public class BindHomeNewPresenter extends BasePresenter<BindHomeNewContract.View, BindHomeNewContract.Model> implements BindHomeNewContract.Presenter {

    @Override
    public void onViewAttached() {
        // A new model is made on every attach, replacing any model from an earlier one.
        model = new BindHomeNewModel();
    }

    @Override
    public void checkFirmwareUpgrading(String nodeId, final int position) {
        // nodeId is added to the map from getParamsMap, and the whole map becomes the request
        // body.
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        model.checkFirmwareUpgrading(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                // The row result is shown only when data is present. A valid response with null
                // data therefore leaves the view with no callback for that position.
                if (Check.isValid(response, view)) {
                    if (response.getData() != null) {
                        // Data is untyped, so its toString form is what the view gets as the
                        // result text.
                        view.showResult(position, response.getData().toString(), response.getMsg());
                    }
                }
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                if (view != null) {
                    view.showUpgradeCheckError(position);
                }
            }
        });
    }

    @Override
    public void requestNodeDetail(String nodeId) {
        getParamsMap().put("nodeId", nodeId);
        model.loadNodeDetail(nodeId, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }
        });
    }

    @Override
    public void requestFamilyHome() {
        model.loadFamilyHome(new BaseAsyncCallback<BaseResponse<FamilyHomeBean>>() {

            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> response) {
                if (Check.isValid(response, view)) {
                    view.showData(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                // The parent handler runs first. The view then gets response, message and code
                // through the three-argument showError inherited from IView.
                super.onError(response, message, code);
                if (view != null) {
                    view.showError(response, message, code);
                }
            }
        });
    }

    @Override
    public void bindFamily(String nodeId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        model.bindFamily(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    view.showFailure(data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                if (view != null) {
                    view.showFailure(code, message);
                }
            }
        });
    }

    @Override
    public void requestBanners(final String type) {
        model.loadBanners(type, new BaseAsyncCallback<BaseResponse<ArrayList<BannerInfoBean.PageBean>>>() {

            @Override
            public void onSuccess(BaseResponse<ArrayList<BannerInfoBean.PageBean>> response) {
                if (view != null) {
                    // Only view is checked here, not Check.isValid, so the banner list is passed
                    // exactly as the response holds it.
                    view.showBanners(type, response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                if (view != null) {
                    view.showBannerError(type, response);
                }
            }
        });
    }

    @Override
    public void requestMessageCenter() {
        model.loadMessageCenter(new BaseAsyncCallback<BaseResponse<MessageCenterBean>>() {

            @Override
            public void onSuccess(BaseResponse<MessageCenterBean> response) {
                if (view != null) {
                    view.showMessageCenter(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                // A message-center failure reuses the one-argument showError rather than a
                // dedicated handler.
                if (view != null) {
                    view.showError(response);
                }
            }
        });
    }
}
