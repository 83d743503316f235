/*
 * Lists the mobiles attached to a node and updates one, both from caller-built RequestBody
 * objects. The update uses the same httpService.updateMobile call as AllMobileListModel.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.NodeMobileContract;

import okhttp3.RequestBody;

public class NodeMobileModel extends BaseServerModel implements NodeMobileContract.Model {
    @Override
    public void getMobileList(RequestBody body, IModel.AsyncCallBack<BaseResponse<MobileListBean>> callBack) {
        sendRequest(httpService.nodeMobileList(body), callBack);
    }

    @Override
    public void updateMobileInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.updateMobile(body), callBack);
    }
}
