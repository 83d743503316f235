/*
 * Fetches the message center summary with no arguments and a single message's details from a
 * caller-built RequestBody. Each typed reply, MessageCenterBean or MessageInfoBean, goes to the
 * callback through the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.MessageConstract;

import okhttp3.RequestBody;

public class MessageModel extends BaseServerModel implements MessageConstract.Model {
    @Override
    public void getMessageCenter(IModel.AsyncCallBack<BaseResponse<MessageCenterBean>> callBack) {
        sendRequest(httpService.getMessageCenter(), callBack);
    }

    @Override
    public void getMessages(RequestBody body, IModel.AsyncCallBack<BaseResponse<MessageInfoBean>> callBack) {
        sendRequest(httpService.messageInfo(body), callBack);
    }
}
