/*
 * Fetches the children list for a caller-built RequestBody through the inherited sendRequest and
 * delivers a typed ChildrenListBean response to the callback. The class adds no state or checks of
 * its own.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.ChildrenListContract;

import okhttp3.RequestBody;

public class ChildrenListModel extends BaseServerModel implements ChildrenListContract.Model {
    @Override
    public void getChildrenList(RequestBody body, IModel.AsyncCallBack<BaseResponse<ChildrenListBean>> callBack) {
        sendRequest(httpService.childrenList(body), callBack);
    }
}
