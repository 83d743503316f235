/*
 * Reads, updates and deletes time-control settings on the server. All three take a caller-built
 * RequestBody and pass the matching httpService call to sendRequest. Only the read returns a typed
 * TimeControlbean; update and delete return bare responses.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.TimeControlContract;

import okhttp3.RequestBody;

public class TimeCotrolModel extends BaseServerModel  implements TimeControlContract.Model {
    @Override
    public void updateTimeControl(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.updateTimeControl(body),callBack);
    }

    @Override
    public void getTimeControl(RequestBody body, IModel.AsyncCallBack<BaseResponse<TimeControlbean>> callBack) {
        sendRequest(httpService.getTimeControl(body),callBack);
    }

    @Override
    public void deleteTimeControl(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.deleteTimeControl(body),callBack);
    }
}
