/*
 * Both methods forward a caller-built RequestBody to httpService and hand the call to the inherited
 * sendRequest. Agents come back as a BasePageBean page, and devices as a single AgentDeviceBean.
 */
package cn.calrilia.szj.mvp.server.me.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.AgentDeviceBean;
import cn.calrilia.szj.bean.SecondAgentBean;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

/**
 * Implements no contract interface, so callers depend on this concrete class.
 */
public class NewSecondAgentDetailModel extends BaseServerModel {

    public void loadSecondAgents(RequestBody parseBody, IModel.AsyncCallBack<BaseResponse<BasePageBean<SecondAgentBean>>> back) {
        sendRequest(httpService.getSecondAgents(parseBody), back);
    }

    public void loadAgentDevice(RequestBody body, IModel.AsyncCallBack<BaseResponse<AgentDeviceBean>> back){
        sendRequest(httpService.getAgentDevice(body),back);
    }
}
