/*
 * Manages the user's nodes (listing, removing, renaming, unbinding and upgrading firmware), each as
 * one request on a MyNodeModel created when the view attaches. removeNode and loadNodeList both
 * end in showNodeList, because the remove reply is typed as the node list. Upgrade requests use the
 * separate FirmwareUpgradeCallback, which holds this presenter in order to reach its view.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.MyNodeContract;
import cn.calrilia.szj.mvp.server.wifi.model.MyNodeModel;

public class MyNodePresenter extends BasePresenter<MyNodeContract.View, MyNodeContract.Model> implements MyNodeContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new MyNodeModel();
    }

    @Override
    public void loadNodeListByUser(String id) {
        // The reply is the node list for the given ids (GET /user/family/xiaok/list), shown the same
        // way as loadNodeList's.
        model.getNodeListByUser(id, new BaseAsyncCallback<BaseResponse<NewNodeInfoListBean>>() {
            @Override
            public void onSuccess(BaseResponse<NewNodeInfoListBean> data) {
                if (view != null) {
                    view.showData(data.getData());
                }
            }
        });
    }

    @Override
    public void loadNodeList() {
        model.getNodeList(new BaseAsyncCallback<BaseResponse<NewNodeInfoListBean>>() {
            @Override
            public void onSuccess(BaseResponse<NewNodeInfoListBean> data) {
                if (view != null) {
                    view.showData(data.getData());
                }
            }
        });
    }

    @Override
    public void upgradeFirmware(String id) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", id);
        // nodeId goes in the request body here, whereas loadNodeListByUser and unbindNode pass the id as a
        // plain argument.
        model.requestFirmwareUpgrade(toRequestBody(params), new FirmwareUpgradeCallback(this));
    }

    @Override
    public void unbindNode(String id) {
        model.unbindNode(id, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    // Success is reported as code 0 with an empty message, and on error the
                    // server's errorCode and msg are forwarded through the same view method.
                    view.showUnbindResult(0, "");
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                if (view != null) {
                    view.showUnbindResult(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void renameNode(String id, String name) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", id);
        params.put("name", name);
        model.renameNode(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (view != null) {
                    // Success shows code 0 with a fixed success text, but failures go to the
                    // generic showError rather than showRenameResult.
                    view.showRenameResult(0, "修改成功");
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                if (view != null) {
                    view.showError(data, msg, errorCode);
                }
            }
        });
    }


}
