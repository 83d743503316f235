/*
 * Turns the screen's device list and edit actions into server calls. onViewAttached creates the
 * model. Each action then fills the map from getParamsMap, converts it with toRequestBody and
 * passes it to the model. The callback forwards the result to the view only when Check.isValid
 * accepts the response and view.
 */
package cn.calrilia.szj.mvp.server.device.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.device.NetDeviceListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.device.contract.NetDeviceListContract;
import cn.calrilia.szj.mvp.server.device.model.NetDeviceListModel;
import cn.calrilia.szj.util.Check;

public class NetDeviceListPresenter extends BasePresenter<NetDeviceListContract.View, NetDeviceListContract.Model> implements NetDeviceListContract.Presenter {

    @Override
    public void onViewAttached() {
        // model is assigned only here, so editDevice and loadDeviceList depend on the view having
        // been attached first.
        model = new NetDeviceListModel();
    }

    @Override // 修改设备信息
    public void editDevice(String nodeId, String mac, String note, int isDelete) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        params.put("mac", mac);
        params.put("note", note);
        // isDelete goes out as an int. The same captured value is later handed to onDeviceEdited.
        params.put("isDelete", isDelete);

        // This callback supplies its own onError, unlike the one in loadDeviceList, so a failed
        // edit still reaches onDeviceEdited.
        model.submitDeviceEdit(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (Check.isValid(response, view)) {
                    view.onDeviceEdited(response.getCode(), isDelete);
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                // Failure takes the same path as success. The view gets the response code and must
                // judge the outcome from that code alone.
                if (Check.isValid(response, view)) {
                    view.onDeviceEdited(response.getCode(), isDelete);
                }
            }
        });
    }

    @Override
    public void loadDeviceList(String nodeId, int pageNo, int pageSize) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        // Only onSuccess is overridden. Errors are left to whatever BaseAsyncCallback does by
        // default.
        model.fetchDeviceList(
                toRequestBody(params),
                new BaseAsyncCallback<BaseResponse<NetDeviceListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<NetDeviceListBean> response) {
                        if (Check.isValid(response, view)) {
                            view.showData(response.getData());
                        }
                    }
                }
        );
    }
}
