/*
 * Sends the join-family and message-center requests by passing the matching httpService call and the
 * caller's callback to the inherited sendRequest. unbindNode's only caller (the family list's join
 * dialog) passes a family invite code, handed over directly, not wrapped in a request body.
 */
package cn.calrilia.szj.mvp.server.home.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.mvp.server.home.contract.UnbindHomeContract;

public class UnbindHomeModel extends BaseServerModel implements UnbindHomeContract.Model {
    @Override
    public void loadMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack) {
        sendRequest(httpService.getMessageCenter(), callBack);
    }

    @Override
    public void unbindNode(String nodeId, AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.joinFamily(nodeId), callBack);
    }
}
