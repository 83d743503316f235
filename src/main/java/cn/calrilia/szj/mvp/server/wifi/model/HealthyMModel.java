/*
 * Sets and reads the healthy mode, both by sending a caller-built RequestBody. The read returns a
 * typed HealthyModelBean, while the set returns only a status BaseResponse through the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.HealthyModelBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.HealthyModelContract;

import okhttp3.RequestBody;

public class HealthyMModel extends BaseServerModel implements HealthyModelContract.Model {
    @Override
    public void requestSetHealthyWifi(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.setHealthyMode(body), callBack);
    }

    @Override
    public void requestHealthyModel(RequestBody body, IModel.AsyncCallBack<BaseResponse<HealthyModelBean>> callBack) {
        sendRequest(httpService.healthyMode(body), callBack);
    }
}
