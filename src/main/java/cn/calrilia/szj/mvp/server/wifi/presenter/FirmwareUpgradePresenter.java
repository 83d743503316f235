/*
 * Asks the server to upgrade the firmware of one node and reports either outcome through the
 * single view method onUpgradeResult, as a code and a message.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.FirmwareUpgradeContract;
import cn.calrilia.szj.mvp.server.wifi.model.FirmwareUpgradeModel;

public class FirmwareUpgradePresenter extends BasePresenter<FirmwareUpgradeContract.View, FirmwareUpgradeContract.Model>
        implements FirmwareUpgradeContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new FirmwareUpgradeModel();
    }

    @Override
    public void upgradeFirmware(String nodeId) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", nodeId);
        model.requestFirmwareUpgrade(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    // Success and error both end in onUpgradeResult, so the view tells them apart
                    // by the code rather than by which callback ran.
                    view.onUpgradeResult(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                if (view != null) {
                    // Here code and msg come from the error arguments, not from a response body.
                    view.onUpgradeResult(code, msg);
                }
            }
        });
    }
}
